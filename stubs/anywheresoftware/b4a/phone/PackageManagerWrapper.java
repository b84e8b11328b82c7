// Stand-in for B4A's Phone library (PackageManagerWrapper): only GetApplicationLabel.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
	public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
		PackageManager pm = BA.applicationContext.getPackageManager();
		return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
	}
}
