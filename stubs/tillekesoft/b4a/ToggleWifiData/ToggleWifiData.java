// Stand-in for the B4A ToggleWifiData library: Wi-Fi on and off through the system's WifiManager.
package tillekesoft.b4a.ToggleWifiData;

import android.content.Context;
import android.net.wifi.WifiManager;

import anywheresoftware.b4a.BA;

public class ToggleWifiData {
	private WifiManager wifi;

	public void Initialize(BA ba) {
		wifi = (WifiManager) ba.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	public boolean isWIFI_enabled() {
		return wifi.isWifiEnabled();
	}

	@SuppressWarnings("deprecation")
	public void toggleWIFI() {
		wifi.setWifiEnabled(!wifi.isWifiEnabled());
	}
}
