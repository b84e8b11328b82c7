// Stand-in for B4A's runtime (CompoundButtonWrapper): B4A's CheckBox.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CompoundButtonWrapper<T extends CompoundButton> extends ViewWrapper<T> {
	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
	}
}
