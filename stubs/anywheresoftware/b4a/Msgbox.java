// Stand-in for the framework runtime: the dialogs that the keywords show, dismissed when their activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog box, progress;

	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		if (box != null)
			box.dismiss();
		if (includeProgress && progress != null)
			progress.dismiss();
		box = null;
		if (includeProgress)
			progress = null;
	}
}
