// Plain stand-in for Facebook Audience Network's MediaView: an empty view, as the stand-in's ads have no media.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class MediaView extends View {
	public MediaView(Context context) {
		super(context);
	}

	/**
	 * Does nothing here; Audience Network's shows the ad's media.
	 */
	public void setNativeAd(NativeAd ad) {
	}
}
