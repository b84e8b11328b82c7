// Plain stand-in for Google Mobile Ads' AdSize: the stand-in banner shows nothing, so the size is not kept.
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * Keeps nothing, unlike Google's, which keeps the width and height.
	 */
	public AdSize(int width, int height) {
	}
}
