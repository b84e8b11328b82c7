// Plain stand-in for Facebook Audience Network's AdListener: what a native ad's load and taps report.
package com.facebook.ads;

public interface AdListener {
	/**
	 * The error is a plain string here, where Audience Network passes an AdError.
	 */
	void onError(NativeAd ad, String error);

	void onAdLoaded(NativeAd ad);

	void onAdClicked(NativeAd ad);
}
