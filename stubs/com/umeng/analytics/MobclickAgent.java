// Plain stand-in for Umeng's analytics SDK (MobclickAgent): there is no analytics service here, so each call is logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Only logs; nothing is recorded or sent, unlike Umeng's.
 */
public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getPackageName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getPackageName());
	}

	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, "onEvent " + eventId);
	}
}
