/*
 * Base class for the app's Robolectric tests. newProcess resets module statics before each test,
 * and start builds an activity and runs its layout poll. The menu and row helpers open options
 * menus and read list rows as a user would see them.
 */
package rensavo.space_jwst;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts each test on a new process: the modules' static state is reset, as Android does on a new start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Before
	public void newProcess() throws Exception {
		// && binds tighter than ||. Non-final object statics become null, so http._download_url is
		// null rather than "". isFirst is set true, and processGlobalsRun and afterFirstLayout
		// false. Other primitives, such as _download_taskid, keep their values.
		for (Class<?> c : new Class<?>[] { main.class, widget.class, viewer.class, settings.class, web.class, events.class, http.class })
			for (Field f : c.getDeclaredFields())
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive() && !java.lang.reflect.Modifier.isFinal(f.getModifiers())
						|| f.getName().matches("isFirst|processGlobalsRun|afterFirstLayout")) {
					f.setAccessible(true);
					f.set(null, f.getType() == boolean.class ? f.getName().equals("isFirst") : null);
				}
	}

	static void idle(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static <T extends Activity> T start(Class<T> activity) {
		T a = Robolectric.buildActivity(activity).setup().get();
		// Fifty milliseconds covers several 5 ms polls, so the create sequence can finish before
		// the activity is returned.
		idle(50);
		return a;
	}

	/** The activity's options menu as the screen builds it. */
	static org.robolectric.fakes.RoboMenu menu(Activity a) {
		org.robolectric.fakes.RoboMenu m = new org.robolectric.fakes.RoboMenu(a);
		a.onCreateOptionsMenu(m);
		return m;
	}

	static void menu(Activity a, String item) {
		menu(a).findMenuItemContaining(item).click();
	}

	static String row(ListView l, int i) {
		return ((TextView) l.getAdapter().getView(i, null, l)).getText().toString();
	}
}
