// Plain stand-in for Google Mobile Ads' NativeExpressAdView, a banner: there is no ad network here, so it stays empty
// and logs what it is told.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class NativeExpressAdView extends View {
	public NativeExpressAdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Requests and shows nothing, unlike Google's; it only logs.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner load: no fill");
	}

	public void pause() {
		Log.i("Ads", "banner pause");
	}

	public void resume() {
		Log.i("Ads", "banner resume");
	}

	public void destroy() {
		Log.i("Ads", "banner destroy");
	}
}
