// Stand-in for the InputDialog library: modal date and time dialogs on Android's pickers.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.lang.reflect.Method;

public class InputDialog {
	/**
	 * Shows the dialog and runs the main thread's messages until a button is pressed; returns its
	 * DialogResponse (Back counts as CANCEL).
	 */
	static int show(BA ba, View picker, String title, String positive, String cancel, String negative) throws Exception {
		final int[] result = { 0 };
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setView(picker)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface d) {
						result[0] = Common.DialogResponse.CANCEL;
					}
				});
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		b.show();
		MessageQueue queue = Looper.getMainLooper().getQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
		recycle.setAccessible(true);
		while (result[0] == 0) {
			Message m = (Message) next.invoke(queue);
			m.getTarget().dispatchMessage(m);
			recycle.invoke(m);
		}
		return result[0];
	}

	public static class DateDialog {
		private int year, month, dayOfMonth;

		public void setYear(int year) {
			this.year = year;
		}

		public void setMonth(int month) {
			this.month = month;
		}

		public void setDayOfMonth(int day) {
			this.dayOfMonth = day;
		}

		/**
		 * The message and icon arguments are ignored in this stub, so the dialog shows only the
		 * title, the picker and the buttons; the library's dialog also shows the message and the
		 * icon.
		 */
		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) throws Exception {
			DatePicker p = new DatePicker(ba.context);
			p.init(year, month - 1, dayOfMonth, null);
			int r = show(ba, p, title, positive, cancel, negative);
			year = p.getYear();
			month = p.getMonth() + 1;
			dayOfMonth = p.getDayOfMonth();
			return r;
		}

		/** The chosen day at 00:00 in the process's time zone. */
		public long getDateTicks() {
			long utc = java.time.LocalDate.of(year, month, dayOfMonth).toEpochDay() * 86400000L;
			return utc - (long) (Common.DateTime.GetTimeZoneOffsetAt(utc) * 3600000);
		}
	}

	public static class TimeDialog {
		private int hour, minute;
		private boolean is24Hours;

		public void setHour(int hour) {
			this.hour = hour;
		}

		public void setMinute(int minute) {
			this.minute = minute;
		}

		public void setIs24Hours(boolean is24Hours) {
			this.is24Hours = is24Hours;
		}

		/**
		 * As in DateDialog, the message and icon arguments are ignored here, whereas the library's
		 * dialog also shows them.
		 */
		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) throws Exception {
			TimePicker p = new TimePicker(ba.context);
			p.setIs24HourView(is24Hours);
			p.setHour(hour);
			p.setMinute(minute);
			int r = show(ba, p, title, positive, cancel, negative);
			hour = p.getHour();
			minute = p.getMinute();
			return r;
		}

		public int getHour() {
			return hour;
		}
	}
}
