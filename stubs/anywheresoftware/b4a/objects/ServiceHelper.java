// Stand-in for B4A's runtime (ServiceHelper): the app has no starter service, so an activity goes on at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: no starter service runs first, and the caller posts its own setup. */
		public static boolean startFromActivity(BA ba, Runnable setup, boolean fromActivity) {
			return true;
		}
	}
}
