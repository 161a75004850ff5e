/*
 * Robolectric tests for the home-screen widget. place binds widget id 1, hands the update
 * broadcast to widget_BR and runs the service start that the broadcast produced. Later broadcasts
 * and taps go the same way, receiver first and then a service start, so startNext must follow each
 * one. The remote views are read back through ShadowAppWidgetManager. The tests cover the record
 * text, the once-a-minute alarm, banner cycling, the tap that toggles units, the tap that opens
 * main, and disabling the widget.
 */
package rensavo.space_jwst;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

public class WidgetTest extends AppTest {
	final Application app = RuntimeEnvironment.getApplication();
	ShadowAppWidgetManager awm;
	/**
	 * The widget id bound in place; always 1.
	 */
	int id;
	ServiceController<widget> service;

	/** The app was opened once; then the widget is placed and its update broadcast starts the service. */
	void place() {
		start(main.class);
		// Clears any service starts left from opening main, so the next one collected is the
		// widget's.
		shadowOf(app).clearStartedServices();
		awm = shadowOf(AppWidgetManager.getInstance(app));
		awm.bindAppWidgetId(id = 1, new android.content.ComponentName(app, widget.widget_BR.class));
		// Calling the receiver directly delivers the update broadcast that the system would send.
		new widget.widget_BR().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
		startNext();
	}

	/** Android keeps one running service and hands it each start. */
	void startNext() {
		Intent i = shadowOf(app).getNextStartedService();
		// startCommand is called with flags 0 and start id 1 on every start.
		service = (service == null ? Robolectric.buildService(widget.class, i).create() : service.withIntent(i)).startCommand(0, 1);
	}

	/** A tap on a widget view: its broadcast reaches the receiver, which starts the service with it. */
	void tap(int view) {
		view(view).performClick();
		// Lets the tap's broadcast reach the receiver before its service start is collected.
		idle(10);
		startNext();
	}

	View view(int view) {
		// Looks the view up in the one the manager last built for the widget id, so it shows the
		// latest update.
		return awm.getViewFor(id).findViewById(view);
	}

	String text(int view) {
		return ((TextView) view(view)).getText().toString();
	}

	boolean shows(int banner) throws Exception {
		Bitmap b = ((BitmapDrawable) ((ImageView) view(R.id.imvbanner)).getDrawable()).getBitmap();
		// Compares pixels with the asset banner_N.png to tell which banner the widget shows.
		return b.sameAs(BitmapFactory.decodeStream(app.getAssets().open("banner_" + banner + ".png")));
	}

	@Test
	public void showsRecordAndRenewsEachMinute() throws Exception {
		place();
		assertEquals("ID 1", text(R.id.labid));
		// The same record 1 values as the main screen, one per line, with the constellation
		// abbreviated.
		assertEquals("1,579,457 km\n7.3502°\n25.28303°\nGem\n1102.53 days", text(R.id.labinfo));
		long now = System.currentTimeMillis();
		ShadowAlarmManager.ScheduledAlarm a = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// The renewal falls on the coming whole minute: later than now, at most 60 s away and a
		// multiple of 60000 ms.
		assertTrue(a.triggerAtTime > now && a.triggerAtTime <= now + 60000 && a.triggerAtTime % 60000 == 0);
		// The alarm's pending intent starts the widget service again.
		assertEquals(widget.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
		// A record north of the equator by less than a degree (its degrees are 0).
		widget._setwidget(1200);
		assertTrue(text(R.id.labinfo), text(R.id.labinfo).contains("\n0.98567°\n"));
	}

	@Test
	public void bannerInfoHeadAndDisable() throws Exception {
		place();
		android.view.ViewGroup.LayoutParams banner = view(R.id.imvbanner).getLayoutParams();
		// The banner's height is 72% of its width, rounded down by the int cast.
		assertEquals((int) (0.72 * banner.width), banner.height);
		idle(10000);
		assertTrue(shows(1) && !shows(2));
		tap(R.id.imvbanner);
		assertTrue(shows(2));
		tap(R.id.labinfo);
		// A tap on the info switches km to miles and decimal RA and Dec to sexagesimal. A second
		// tap switches back to km.
		assertEquals("981,429 mi\n7h21m0.73s\n25°16'58.9\"\nGem\n1102.53 days", text(R.id.labinfo));
		tap(R.id.labinfo);
		assertTrue(text(R.id.labinfo).startsWith("1,579,457 km"));
		tap(R.id.labhead);
		// Tapping the heading opens main.
		assertEquals(main.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// The disable broadcast reaches the service through another start, and the service then
		// stops itself.
		new widget.widget_BR().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
		startNext();
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
	}
}
