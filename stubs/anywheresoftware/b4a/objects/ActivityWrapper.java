// Stand-in for B4A's runtime (ActivityWrapper): B4A's Activity object, wrapping the activity's BALayout.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String name) {
		setObject(ba.vg);
	}

	/** There is no B4A debugger shell here, so nothing is reinitialized. */
	public void reinitializeForShell(BA ba, String name) {
	}

	/**
	 * Inflates res/layout/NAME.xml into the activity. Each view with an id is set into the activity's field
	 * _idname, and a click on it raises idname_click when that sub exists.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		// B4A's LoadLayout reads a designer .bal file from the assets; this stub looks up an
		// Android layout resource of that name instead.
		int id = ba.context.getResources().getIdentifier(layoutFile, "layout", ba.context.getPackageName());
		LayoutInflater.from(ba.context).inflate(id, getObject(), true);
		bind(getObject(), ba);
	}

	@SuppressWarnings("unchecked")
	private static void bind(ViewGroup parent, final BA ba) throws Exception {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			if (view.getId() != View.NO_ID) {
				final String name = view.getResources().getResourceEntryName(view.getId());
				try {
					((AbsObjectWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity)).setObject(view);
				} catch (NoSuchFieldException e) {
					BA.LogInfo("No field for view " + name);
				}
				if (ba.subExists(name + "_click"))
					view.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							ba.raiseEvent(v, name + "_click");
						}
					});
			}
			if (view instanceof ViewGroup)
				bind((ViewGroup) view, ba);
		}
	}

	public void Finish() {
		((android.app.Activity) getObject().getContext()).finish();
	}
}
