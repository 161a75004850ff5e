/*
 * Drives main's Date menu, which opens a date dialog and then a time dialog, and checks main's
 * label through MainScreenTest.label. answer queues the button presses on the main looper before
 * the menu is clicked, so they run once the dialogs are showing.
 */
package rensavo.space_jwst;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class DateMenuTest extends AppTest {
	/** Posts the presses of the date dialog's and then the time dialog's buttons; a null date or hour presses Cancel. */
	static void answer(final int[] date, final Integer hour) {
		android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
		h.post(() -> {
			press(date == null ? null : p -> ((DatePicker) p).updateDate(date[0], date[1] - 1, date[2]));
			// Queued behind the date dialog's button, so it runs once the time dialog shows.
			if (date != null)
				h.post(() -> press(hour == null ? null : p -> ((TimePicker) p).setHour(hour)));
		});
	}

	static void press(java.util.function.Consumer<android.view.View> set) {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		if (set != null)
			set.accept(shadowOf(d).getView());
		// Neutral is the button used as Cancel here; positive accepts the value just set.
		d.getButton(set == null ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_POSITIVE).performClick();
	}

	static String expected(int month, int day, int hour) {
		// UT is the local time less main._zt, truncated to whole hours, and the ID counts hours
		// from the start of the year. With _zt 0, 2025-03-10 14:00 is day 69, so the ID is 68 * 24
		// + 14 = 1646 and the text is "Mon 2025-Mar-10, 14:00 UT (ID: 1646)".
		LocalDateTime ut = LocalDateTime.of(2025, month, day, hour, 0).minusHours((long) main._zt);
		return ut.format(DateTimeFormatter.ofPattern("EEE yyyy-MMM-dd, HH:mm", Locale.ENGLISH)) + " UT (ID: "
				+ ((ut.getDayOfYear() - 1) * 24 + ut.getHour()) + ")";
	}

	@Test
	public void dateAndHourShowThatRecord() {
		main m = start(main.class);
		answer(new int[] { 2025, 3, 10 }, 14);
		menu(m, "Date");
		assertEquals(expected(3, 10, 14), MainScreenTest.label());
		answer(new int[] { 2025, 7, 4 }, 9);
		menu(m, "Date");
		assertEquals(expected(7, 4, 9), MainScreenTest.label());
	}

	@Test
	public void cancelInEitherDialogChangesNothing() {
		main m = start(main.class);
		String before = MainScreenTest.label();
		answer(null, null);
		menu(m, "Date");
		assertEquals(before, MainScreenTest.label());
		answer(new int[] { 2025, 3, 10 }, null);
		menu(m, "Date");
		assertEquals(before, MainScreenTest.label());
		idle(10);
		// Cancelling at the time dialog must also leave no dialog open.
		assertEquals(0, ShadowAlertDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count());
	}
}
