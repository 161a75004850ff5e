/*
 * Robolectric tests for the settings screen. Main's menu starts it, the test sets its two spinners
 * and closes it, and main then resumes. The checks are that main uses the chosen fields of view in
 * its download URLs and in the Information dialog, and that it writes them to jwst.ini, where a
 * fresh start reads them back.
 */
package rensavo.space_jwst;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingsTest extends AppTest {
	static <T extends Activity> ActivityController<T> next(Class<T> cls) {
		// Takes the activity start that the app last recorded and checks that it targets cls. It
		// then builds and sets up that activity from the same intent, so any extras reach it.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
		idle(50);
		return c;
	}

	/** Opens settings from main's menu and picks the two values in its spinners. */
	static void pick(ActivityController<main> mc, int dss, int chart) {
		menu(mc.get(), "Settings");
		// Main is paused before settings starts, as on a device. The resume below is what lets
		// main pick up the new values.
		mc.pause();
		ActivityController<settings> sc = next(settings.class);
		settings.mostCurrent._spn_dss_fov.getObject().setSelection(dss);
		settings.mostCurrent._spn_chart_fov.getObject().setSelection(chart);
		idle(50);
		// Settings goes through pause, stop and destroy before main resumes, the order of a back
		// press.
		sc.pause().stop().destroy();
		mc.resume();
		idle(50);
	}

	@Test
	public void chosenFieldsOfViewAreUsed() {
		ActivityController<main> mc = Robolectric.buildActivity(main.class).setup();
		idle(50);
		// Position 3 in each spinner gives 2° for DSS and 60° for the chart. The URLs carry them
		// as size=2 and fov=60.
		pick(mc, 3, 3);
		assertTrue(main._dss_download_url, main._dss_download_url.contains("size=2,"));
		assertTrue(main._chart_download_url, main._chart_download_url.contains("fov=60&"));
		menu(mc.get(), "Information");
		String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(info, info.contains("FOV DSS: 2°") && info.contains("FOV star chart: 60°"));
	}

	@Test
	public void savedInJwstIniAndReadOnNextStart() throws Exception {
		ActivityController<main> mc = Robolectric.buildActivity(main.class).setup();
		idle(50);
		pick(mc, 0, 4);
		java.io.File ini = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "jwst.ini");
		// Positions 0 and 4 give 0.25 and 90. The file holds the DSS value, then the chart value,
		// on two lines with no trailing newline.
		assertEquals("0.25\n90", new String(Files.readAllBytes(ini.toPath()), "UTF-8"));
		// After newProcess, the values checked below must come back from jwst.ini on start.
		newProcess();
		start(main.class);
		assertEquals(0.25f, main._dss_fov, 0);
		assertEquals(90f, main._chart_fov, 0);
		menu(main.mostCurrent, "Settings");
		next(settings.class);
		// Both spinners reopen on the saved positions.
		assertEquals(0, settings.mostCurrent._spn_dss_fov.getObject().getSelectedItemPosition());
		assertEquals(4, settings.mostCurrent._spn_chart_fov.getObject().getSelectedItemPosition());
	}
}
