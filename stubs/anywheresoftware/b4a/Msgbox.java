// Stand-in for B4A's runtime (Msgbox): modal dialogs that block their caller while the main thread's messages go on.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;
	private static Integer answer;

	/** Closes the open modal dialog, which then answers DialogInterface.BUTTON_NEUTRAL (cancel). */
	public static void dismiss(boolean addToWaitingList) {
		if (open != null) {
			isDismissing = true;
			answer = DialogInterface.BUTTON_NEUTRAL;
			open.dismiss();
		}
	}

	/**
	 * Adds the buttons whose texts are not empty, shows the dialog and dispatches the main thread's messages until it
	 * is answered. Returns DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL (cancel).
	 */
	public static int showAndWait(AlertDialog.Builder builder, String positive, String cancel, String negative) throws Exception {
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				answer = which;
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				answer = DialogInterface.BUTTON_NEUTRAL;
			}
		});
		AlertDialog dialog = builder.create();
		open = dialog;
		answer = null;
		dialog.show();
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		try {
			while (answer == null) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} finally {
			open = null;
		}
		return answer == null ? DialogInterface.BUTTON_NEUTRAL : answer;
	}
}
