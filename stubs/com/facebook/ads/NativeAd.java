// Plain stand-in for Facebook Audience Network's NativeAd: there is no ad network here, so a load ends, on the main
// thread, in onError unless a test has set the texts to fill with; then it ends in onAdLoaded with those texts.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd {
	/** Set by a test's own call to make loads fill: title, body, call to action, social context. */
	public static String[] fill;
	private AdListener listener;
	private String[] texts;

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		// Nothing is fetched, unlike Audience Network's: on the main thread the listener gets "No
		// fill", or a load if fill is set.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				texts = fill;
				if (texts == null)
					listener.onError(NativeAd.this, "No fill");
				else
					listener.onAdLoaded(NativeAd.this);
			}
		});
	}

	public String getAdTitle() {
		return texts[0];
	}

	public String getAdBody() {
		return texts[1];
	}

	public String getAdCallToAction() {
		return texts[2];
	}

	public String getAdSocialContext() {
		return texts[3];
	}

	/** The stand-in's ads have no images. */
	public Bitmap getAdIcon() {
		// Always null here.
		return null;
	}

	public Bitmap getAdCoverImage() {
		return null;
	}

	public static void downloadAndDisplayImage(Bitmap image, ImageView view) {
		view.setImageBitmap(image);
	}

	/** A tap on any of the views reports onAdClicked. */
	public void registerViewForInteraction(View container, List<View> views) {
		for (View view : views)
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					listener.onAdClicked(NativeAd.this);
				}
			});
	}
}
