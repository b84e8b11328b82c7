// Plain stand-in for Facebook Audience Network's NativeAdsManager: a batch load ends, on the main thread, in
// onAdError unless a test has set NativeAd.fill; then in onAdsLoaded.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class NativeAdsManager {
	public interface Listener {
		void onAdsLoaded();

		void onAdError(String error);
	}

	private final int count;
	private Listener listener;

	public NativeAdsManager(Context context, String placementId, int count) {
		this.count = count;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Fetches nothing, unlike Audience Network's; only NativeAd.fill decides.
	 */
	public void loadAds() {
		Log.i("Ads", "native ads load of " + count);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (NativeAd.fill == null)
					listener.onAdError("No fill");
				else
					listener.onAdsLoaded();
			}
		});
	}
}
