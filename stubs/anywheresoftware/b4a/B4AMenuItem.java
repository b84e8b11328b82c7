// Stand-in for B4A's runtime (B4AMenuItem): a menu item that Activity.AddMenuItem gives.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
