/*
 * Robolectric tests that start the main activity and check what it shows and keeps. They cover
 * record 1's label and the two lists of captions and values, the layout in portrait and landscape,
 * hour stepping and its limits, caption toasts, the km/mile toggle, the banner timer, the
 * Information dialog and constellation lookup. State is read through main.mostCurrent and main's
 * static fields, so each test starts the activity before reading anything.
 */
package rensavo.space_jwst;

import static org.junit.Assert.*;

import android.widget.ListView;
import java.io.File;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {
	/**
	 * Holds the activity for tests that need its title or menu. Being static, it keeps the last
	 * one between tests.
	 */
	static main m;

	/**
	 * Reads through main.mostCurrent, so this and the two list helpers see the activity started
	 * most recently.
	 */
	static String label() {
		return main.mostCurrent._labnasadate.getText();
	}

	static ListView left() {
		return main.mostCurrent._lvjwstdataleft.getObject();
	}

	static ListView right() {
		return main.mostCurrent._lvjwstdataright.getObject();
	}

	@Test
	public void opensOnTheCurrentHoursRecord() {
		m = start(main.class);
		assertEquals("JWST Position", m.getTitle().toString());
		assertEquals(7, menu(m).size());
		assertTrue(new File(m.getFilesDir(), "jwst.db").exists());
		// Outside 2025 the record is 1: 2025-01-01 01:00 UT, a Wednesday.
		assertEquals("Wed 2025-Jan-01, 01:00 UT (ID: 1)", label());
		// Values of record 1 in list order. The caption tests show that row 0 is right ascension
		// in sexagesimal, row 7 the distance in km and row 11 the days since launch.
		String[] values = { "7h21m0.73s", "25°16'58.9\"", "7.3502 hours", "25.28303°", "Gemini", "171.64°", "0.01055802",
				"1,579,457", "-0.02086°", "3.39671°", "106.744°", "1102.53 days" };
		// The left list holds the 12 captions. The loop below relies on the right list having as
		// many rows, one value per caption.
		assertEquals(12, left().getAdapter().getCount());
		for (int i = 0; i < 12; i++)
			assertEquals(values[i], row(right(), i));
		assertEquals("Distance (km):  ", row(left(), 7));
		// These are the fields of view used when none has been picked in settings: 1° for the DSS
		// image and 40° for the star chart.
		assertEquals(1f, main._dss_fov, 0);
		assertEquals(40f, main._chart_fov, 0);
		// Portrait: date label on top, banner below it, the lists side by side.
		assertEquals(0, main.mostCurrent._labnasadate.getLeft());
		// The banner's top equals the label's height, so with the label at the top the banner
		// starts where the label ends.
		assertEquals(main.mostCurrent._labnasadate.getHeight(), main.mostCurrent._imvmoon.getTop());
		// The right list begins exactly where the left one ends, so each caption sits beside its
		// value.
		assertEquals(main.mostCurrent._lvjwstdataleft.getWidth(), main.mostCurrent._lvjwstdataright.getLeft());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapePutsTheBannerLeftOfTheLists() {
		start(main.class);
		// In landscape the label moves right of the banner, and the left list starts at the same
		// x.
		int left = main.mostCurrent._labnasadate.getLeft();
		assertTrue(left > 0);
		assertEquals(left, main.mostCurrent._lvjwstdataleft.getLeft());
		assertEquals("Wed 2025-Jan-01, 01:00 UT (ID: 1)", label());
		// Both lists fit beside the banner.
		assertTrue(main.mostCurrent._lvjwstdataright.getLeft() + main.mostCurrent._lvjwstdataright.getWidth() <= main.mostCurrent._activity.getWidth());
	}

	@Test
	public void declinationKeepsItsSignBelowOneDegree() {
		start(main.class);
		// Setting the index one below the wanted record and stepping forward loads record 1200 and
		// refreshes both lists.
		main._current_index = 1199;
		main.mostCurrent._butthourforward.getObject().performClick();
		// Record 1200 lies just north of the equator, with whole degrees of 0.
		assertEquals("0°59'8.4\"", row(right(), 1));
		assertEquals("0.98567°", row(right(), 3));
		main._current_index = 1272;
		main.mostCurrent._butthourforward.getObject().performClick();
		// Record 1273 lies just south. Its whole degrees are 0, which carries no sign, so the
		// minus must come from the value itself.
		assertEquals("-0°0'45.9\"", row(right(), 1));
		assertEquals("-0.01275°", row(right(), 3));
	}

	@Test
	public void hourButtonsStepAndTheDateLabelReturns() {
		start(main.class);
		// A click steps one hour, from ID 1 to 2. A long click steps 24 records, from ID 2 to 26.
		main.mostCurrent._butthourforward.getObject().performClick();
		assertEquals("Wed 2025-Jan-01, 02:00 UT (ID: 2)", label());
		main.mostCurrent._butthourforward.getObject().performLongClick();
		assertEquals("Thu 2025-Jan-02, 02:00 UT (ID: 26)", label());
		main.mostCurrent._butthourback.getObject().performClick();
		assertEquals(25, main._current_index);
		// Tapping the date label brings the index back to record 1.
		main.mostCurrent._labnasadate.getObject().performClick();
		assertEquals(1, main._current_index);
		// Before the first record and past the last, the selected record returns.
		main.mostCurrent._butthourback.getObject().performClick();
		assertEquals("Wed 2025-Jan-01, 01:00 UT (ID: 1)", label());
		// Index 8759 plus one step reaches the last record, 8760. The next 24-hour jump would pass
		// the end, so the index falls back to 1.
		main._current_index = 8759;
		main.mostCurrent._butthourforward.getObject().performClick();
		assertEquals("Thu 2026-Jan-01, 00:00 UT (ID: 8760)", label());
		main.mostCurrent._butthourforward.getObject().performLongClick();
		assertEquals(1, main._current_index);
		main.mostCurrent._butthourback.getObject().performLongClick();
		assertEquals(1, main._current_index);
	}

	@Test
	public void captionsExplainAndTheDistanceToggles() {
		start(main.class);
		// With a null view, performItemClick only fires the list's listener at that position. A
		// caption tap shows a toast that explains the row.
		left().performItemClick(null, 11, 11);
		assertEquals("Days since launch on\nDec 25th, 2021 12:20 UT\nfrom selected date.", ShadowToast.getTextOfLatestToast());
		left().performItemClick(null, 0, 0);
		assertEquals("Right ascension in sexagesimal.", ShadowToast.getTextOfLatestToast());
		// Tapping the distance value switches both caption and value to miles: 1,579,457 km /
		// 1.609344 ≈ 981,429 mi. Taps on other rows keep the unit, and a second tap on row 7
		// switches back to km.
		right().performItemClick(null, 7, 7);
		assertEquals("Distance (mi):  ", row(left(), 7));
		assertEquals("981,429", row(right(), 7));
		right().performItemClick(null, 6, 6);
		assertEquals("981,429", row(right(), 7));
		right().performItemClick(null, 7, 7);
		assertEquals("1,579,457", row(right(), 7));
	}

	@Test
	public void bannerChangesEveryTenSecondsAndOnATap() {
		start(main.class);
		// The first banner bitmap is kept so the test can check that the timer swaps it.
		android.graphics.Bitmap first = main.mostCurrent._imvmoon.getBitmap();
		assertNotNull(first);
		// Nothing changes at 9 s. The index turns to 1 only when 10 s have passed.
		idle(9000);
		assertEquals(0, main._banner);
		idle(1000);
		assertEquals(1, main._banner);
		assertNotSame(first, main.mostCurrent._imvmoon.getBitmap());
		// A tap moves to the next banner at once, without waiting for the timer.
		main.mostCurrent._imvmoon.getObject().performClick();
		assertEquals(2, main._banner);
		// Three more ten-second ticks carry the index from 2 back to 0, so it wraps around.
		idle(30000);
		assertEquals(0, main._banner);
	}

	@Test
	public void informationSummarisesTheData() {
		m = start(main.class);
		menu(m, "Information");
		String text = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		// The message starts with the record count, then the first and last dates, then the DSS
		// field of view. Widths depend on the screen, so the chart width is compared with
		// main._chart_img_width.
		assertTrue(text, text.startsWith("Position data records: 8760\nFirst date: 2025-Jan-01 01:00\nLast date: 2026-Jan-01 00:00\n\nFOV DSS: 1°, width: "));
		assertTrue(text, text.contains("FOV star chart: 40°, width: " + main._chart_img_width + " px"));
		assertTrue(text, text.contains("Downloaded images and charts: 0\n"));
	}

	@Test
	public void constellationFollowsRomansBoundariesForB1875() throws Exception {
		start(main.class);
		// Arguments are right ascension and declination in degrees, then whether to return the
		// three-letter abbreviation instead of the full name.
		assertEquals("Lyra", calc._constellation._getconstellation(279.23, 38.78, false));
		assertEquals("Lyr", calc._constellation._getconstellation(279.23, 38.78, true));
		// Near a boundary the precession to 1875 decides: unprecessed, these two fall in Dra and Psc.
		assertEquals("Cep", calc._constellation._getconstellation(309.83, 74.341, true));
		assertEquals("Aqr", calc._constellation._getconstellation(358.432, -4.758, true));
		// Points next to each celestial pole.
		assertEquals("UMi", calc._constellation._getconstellation(0, 89.9, true));
		assertEquals("Oct", calc._constellation._getconstellation(180, -89.9, true));
	}
}
