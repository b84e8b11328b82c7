// Plain stand-in for Google Mobile Ads' InterstitialAd: there is no ad network here, so a load ends, on the main
// thread, in no fill (error code 3) unless a test has set fill; then it ends loaded, and show() uses the ad up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	/** Set by a test's own call to make loads fill. */
	public static boolean fill;
	private String adUnitId;
	private AdListener listener;
	private boolean loading;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Requests nothing, unlike Google's; fill alone decides.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial load " + adUnitId);
		loading = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loading = false;
				loaded = fill;
				if (listener == null)
					return;
				if (loaded)
					listener.onAdLoaded();
				else
					listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Displays nothing here, unlike Google's; it only logs and marks the ad used.
	 */
	public void show() {
		Log.i("Ads", "interstitial show " + adUnitId);
		loaded = false;
	}
}
