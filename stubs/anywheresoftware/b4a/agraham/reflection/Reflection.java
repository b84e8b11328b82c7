// Stand-in for B4A's Reflection library: only GetActivity, which main calls.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
	/** The activity of the current activity BA. */
	public Activity GetActivity(BA ba) {
		return ba.sharedProcessBA.activityBA.get().activity;
	}
}
