/*
 * Tests that the Orrery and Alignment menu items open the web activity on the expected page. A
 * long press on the banner must list every line of the bundled events.txt, in order, in the events
 * activity.
 */
package rensavo.space_jwst;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebEventsTest extends AppTest {
	/**
	 * Starts main, picks the named menu item and returns the web activity that the item started.
	 */
	static web open(String item) {
		menu(start(main.class), item);
		return SettingsTest.next(web.class).get();
	}

	@Test
	public void orreryOpensTheOrreryPage() {
		web w = open("Orrery");
		assertEquals("Online Orrery", w.getTitle());
		assertEquals("https://eyes.nasa.gov/apps/orrery/#/sc_jwst", shadowOf(w._wv.getObject()).getLastLoadedUrl());
		// The test also requires JavaScript to be enabled in that web view.
		assertTrue(w._wv.getObject().getSettings().getJavaScriptEnabled());
	}

	@Test
	public void alignmentOpensTheBundledPage() {
		web w = open("Alignment");
		assertEquals("Alignment", w.getTitle());
		assertEquals("file:///android_asset/events.html", shadowOf(w._wv.getObject()).getLastLoadedUrl());
	}

	@Test
	public void longPressOnBannerListsTheMilestones() throws Exception {
		main m = start(main.class);
		m._imvmoon.getObject().performLongClick();
		ListView l = SettingsTest.next(events.class).get()._lvevents.getObject();
		List<String> rows = new ArrayList<String>(), lines = new ArrayList<String>();
		for (int i = 0; i < l.getAdapter().getCount(); i++)
			rows.add(row(l, i));
		// Reads the asset line by line. The list must show each line as one row in file order, and
		// the file has 5 lines.
		new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("events.txt"), "UTF-8")).lines().forEach(lines::add);
		assertEquals(5, lines.size());
		assertEquals(lines, rows);
	}
}
