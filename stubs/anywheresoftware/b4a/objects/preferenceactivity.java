// Stand-in for B4A's PreferenceActivity library: only its PreferenceManager, on the app's default shared preferences.
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class preferenceactivity {
	@SuppressWarnings("deprecation")
	public static class PreferenceManager {
		private static SharedPreferences preferences() {
			return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
		}

		/** False when the key is not set. */
		public boolean GetBoolean(String key) {
			return preferences().getBoolean(key, false);
		}

		public void SetBoolean(String key, boolean value) {
			preferences().edit().putBoolean(key, value).commit();
		}
	}
}
