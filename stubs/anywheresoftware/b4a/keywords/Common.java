// Stand-in for the framework runtime: the keywords that the modules call.
package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	/**
	 * Fixed at 1 in this stub, unlike B4A, where Density is the device's scale, the same factor
	 * that DipToCurrent uses.
	 */
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final DateTime DateTime = new DateTime();

	public static class Colors {
		public static final int Transparent = android.graphics.Color.TRANSPARENT;
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL, LEFT = android.view.Gravity.LEFT | android.view.Gravity.CENTER_VERTICAL,
				RIGHT = android.view.Gravity.RIGHT | android.view.Gravity.CENTER_VERTICAL;
	}

	/** Android's button values: POSITIVE -1, NEGATIVE -2, CANCEL (the neutral button) -3. */
	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
				CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] items) {
		anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
		// Copied into an ArrayList, so this list can grow, unlike B4A, where a list made from an
		// array has a fixed size.
		l.setObject(new java.util.ArrayList<Object>(java.util.Arrays.asList(items)));
		return l;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	/** Rounds half up to that many decimals: 12.505 to 2 gives 12.51. */
	public static double Round2(double d, int decimals) {
		return BigDecimal.valueOf(d).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	/** 1495978.7 with no decimals and grouping gives "1,495,979". */
	public static String NumberFormat2(double d, int minInt, int maxFrac, int minFrac, boolean grouping) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		f.setMinimumFractionDigits(minFrac);
		f.setGroupingUsed(grouping);
		f.setRoundingMode(RoundingMode.HALF_UP);
		return f.format(d);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	private static Intent intent(BA ba, Object component) throws ClassNotFoundException {
		return component instanceof Intent ? (Intent) component : new Intent(BA.applicationContext, BA.moduleClass(component));
	}

	/** Started from the module's visible activity, else as a new task. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Intent i = intent(ba, activity);
		Context c = ba.activityOrSelf().activity;
		if (c == null) {
			c = BA.applicationContext;
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(i);
	}

	public static void StartService(BA ba, Object service) throws ClassNotFoundException {
		BA.applicationContext.startService(intent(ba, service));
	}

	/** An alarm that starts the service at that time. */
	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
		PendingIntent pi = PendingIntent.getService(BA.applicationContext, 1, intent(ba, service),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE)).set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}

	/** "" stops the calling service. */
	public static void StopService(BA ba, Object service) throws ClassNotFoundException {
		if ("".equals(service))
			ba.service.stopSelf();
		else
			BA.applicationContext.stopService(intent(ba, service));
	}

	/** Raises the sub of that module on the main thread, after the current event. */
	public static void CallSubDelayed2(BA ba, Object component, final String sub, final Object argument) throws Exception {
		// This stub only posts to the module's processBA, unlike B4A, which also starts the target
		// service or activity when it is not running.
		final BA target = (BA) BA.moduleClass(component).getField("processBA").get(null);
		BA.handler.post(new Runnable() {
			public void run() {
				target.raiseEvent(null, sub, argument);
			}
		});
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		Msgbox.progress = ProgressDialog.show(ba.activityOrSelf().context, "", text);
	}

	public static void ProgressDialogHide() {
		if (Msgbox.progress != null)
			Msgbox.progress.dismiss();
		Msgbox.progress = null;
	}

	/** Shows the box on the module's activity; a button (or Back, as CANCEL) raises msgbox_result with its DialogResponse. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEventFromUI(null, "msgbox_result", which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activityOrSelf().context).setTitle(title).setMessage(message)
				.setCancelable(cancelable).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface d) {
						ba.raiseEventFromUI(null, "msgbox_result", DialogResponse.CANCEL);
					}
				});
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon.IsInitialized())
			b.setIcon(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), icon.getObject()));
		Msgbox.box = b.show();
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		// The sender is ignored in this stub, so any raise of the event resumes rs, unlike B4A,
		// where a sender limits it to that object.
		ba.waitFor(event, rs);
	}
}
