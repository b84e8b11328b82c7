// Plain stand-in for Google Mobile Ads' AdListener: what an ad's load reports.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
