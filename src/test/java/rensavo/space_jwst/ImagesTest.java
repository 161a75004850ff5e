/*
 * Checks main's image downloads against a local ImageServer. server points jwst.image.host at it
 * before main starts, so httputils2service sends every request there. tap plays Android's part in
 * starting the service: it clicks, then builds and starts each queued http service and waits until
 * the progress dialog hides. The tests cover a first download and the reload from the device, a
 * refused request, hiding and enlarging the image, and the three choices of Delete Images.
 */
package rensavo.space_jwst;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import imageserver.ImageServer;
import java.io.File;
import java.net.URL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ImagesTest extends AppTest {
	main m;

	@Before
	public void server() throws Exception {
		// start(0) lets the system pick a free port, and the returned number completes the
		// property.
		System.setProperty("jwst.image.host", "127.0.0.1:" + ImageServer.start(0));
		m = start(main.class);
	}

	@After
	public void stop() {
		ImageServer.stop();
		System.clearProperty("jwst.image.host");
	}

	/** Taps the button; a started http service runs as Android would, until its dialog is gone. */
	static void tap(anywheresoftware.b4a.objects.ViewWrapper<?> b) throws Exception {
		b.getObject().performClick();
		Intent i;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
			if (i.getComponent().getClassName().endsWith(".http")) {
				Robolectric.buildService(http.class, i).create().startCommand(0, 1);
				// At most 1500 rounds of 10 ms; the sleep lets the worker thread finish, and idle
				// runs the JobDone it posts to the main looper.
				for (int t = 0; t < 1500 && ShadowDialog.getLatestDialog().isShowing(); t++) {
					Thread.sleep(10);
					idle(10);
				}
			}
	}

	void downloaded(anywheresoftware.b4a.objects.ButtonWrapper button, String url, String file, int width) throws Exception {
		tap(button);
		// ImageServer.last is the path and query of the latest request; matching the real URL's
		// getFile shows that only the host changed.
		assertEquals(new URL(url).getFile(), ImageServer.last);
		assertTrue(new File(main._runtime_img_dir, file).exists());
		assertEquals(width, main._bmpdss.getWidth());
		assertEquals(Math.round(width * main._aspect), main._bmpdss.getHeight());
		// The view's height follows the bitmap's shape, e.g. a view 1000 wide showing an 800 x 600
		// bitmap is 750 high.
		assertEquals((int) (m._imvdss.getWidth() * main._bmpdss.getHeight() / (double) width), m._imvdss.getHeight());
		assertTrue(m._imvdss.getObject().getVisibility() == 0);
		assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ImageServer.last = null;
		tap(button);
		// The second tap finds the file on the device and makes no request.
		assertNull(ImageServer.last);
	}

	@Test
	public void dssAndChartDownloadOnceThenLoadFromDevice() throws Exception {
		downloaded(m._btndss, main._dss_download_url, "dss_" + main._current_index + ".png", main._dss_img_width);
		assertEquals("DSS image loaded from device.", ShadowToast.getTextOfLatestToast());
		downloaded(m._btnchart, main._chart_download_url, "chart_" + main._current_index + ".png", main._chart_img_width);
		assertEquals("Star chart loaded from device.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refusedDownloadSavesNothing() throws Exception {
		main._dss_download_url = "https://skyview.gsfc.nasa.gov/cgi-bin/images?pixels=x";
		tap(m._btndss);
		assertEquals("/cgi-bin/images?pixels=x", ImageServer.last);
		// The failed request leaves the image directory empty.
		assertEquals(0, new File(main._runtime_img_dir).list().length);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Image download failed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapOnImageHidesIt() throws Exception {
		tap(m._btndss);
		m._imvdss.getObject().performClick();
		assertFalse(m._imvdss.getObject().getVisibility() == 0);
	}

	@Test
	public void enlargeShowsImageInViewer() throws Exception {
		menu(m, "Enlarge");
		assertEquals("DSS image or star chart not loaded.", ShadowToast.getTextOfLatestToast());
		tap(m._btnchart);
		menu(m, "Enlarge");
		// Robolectric only records the intent, so the viewer is built from it here.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Robolectric.buildActivity(viewer.class, i).setup();
		idle(50);
		// assertSame: the viewer shows the very bitmap that main shows.
		assertSame(m._imvdss.getBitmap(), viewer.mostCurrent._imvlarge.getBitmap());
	}

	@Test
	public void deleteImagesAllCancelThis() throws Exception {
		File dir = new File(main._runtime_img_dir);
		menu(m, "Delete Images");
		assertEquals("No images to delete.", ShadowToast.getTextOfLatestToast());
		int[] buttons = { DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE };
		// Neutral keeps all three files, negative removes the current pair and leaves dss_9.png,
		// and positive removes the rest.
		int[] left = { 3, 1, 0 };
		for (String f : new String[] { main._dss_image, main._chart_image, "dss_9.png" })
			new File(dir, f).createNewFile();
		for (int k = 0; k < 3; k++) {
			menu(m, "Delete Images");
			ShadowAlertDialog.getLatestAlertDialog().getButton(buttons[k]).performClick();
			idle(10);
			assertEquals(left[k], dir.list().length);
			if (k == 1)
				assertEquals("dss_9.png", dir.list()[0]);
		}
		assertEquals("All downloaded images deleted.", ShadowToast.getTextOfLatestToast());
	}
}
