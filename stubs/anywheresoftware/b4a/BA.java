// Stand-in for the framework runtime: a module's context that raises events on the module's subs by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Locale cul = Locale.US;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static String packageName;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final String className;
	public Service service;
	public HashMap<String, Method> htSubs;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private boolean paused;
	private final HashMap<String, ResumableSub> waiting = new HashMap<String, ResumableSub>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
		BA.packageName = packageName;
	}

	/** The module's subs, by lower-case name without the leading underscore. */
	public void loadHtSubs(Class<?> module) {
		htSubs = new HashMap<String, Method>();
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	private BA subsBA() {
		return processBA == null ? this : processBA;
	}

	public boolean subExists(String sub) {
		return subsBA().htSubs.containsKey(sub.toLowerCase(cul));
	}

	/** The activity BA of this process's module while it has one, else this BA. */
	public BA activityOrSelf() {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? this : a;
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Raises the event at once and returns the sub's result in this stub, whereas B4A's BA posts
	 * the event to the main thread's message queue, so it runs only after the current UI event
	 * finishes.
	 */
	public Object raiseEventFromUI(Object sender, String event, Object... params) {
		return raiseEvent(sender, event, params);
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissing, params);
			}
		});
	}

	/** A resumable sub waiting for the event is resumed; else the sub of that name runs, unless the module is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		BA ba = subsBA();
		event = event.toLowerCase(cul);
		try {
			ResumableSub rs = ba.waiting.remove(event);
			if (rs != null) {
				rs.resume(ba, params);
				return null;
			}
			Method m = ba.htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			if (ba.paused && !allowDuringPause)
				return null;
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void waitFor(String event, ResumableSub rs) {
		subsBA().waiting.put(event.toLowerCase(cul), rs);
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/**
	 * Does nothing in this stub, whereas B4A's BA passes the result on to the object that started
	 * the activity for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	/**
	 * Only logs the exception in this stub, whereas B4A's BA keeps it so that the LastException
	 * keyword can return it.
	 */
	public void setLastException(Exception e) {
		Log.w("B4A", e);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	/** The module class of a component: a Class, or a module name such as "Main". */
	public static Class<?> moduleClass(Object component) throws ClassNotFoundException {
		return component instanceof Class ? (Class<?>) component
				: Class.forName(packageName + "." + String.valueOf(component).toLowerCase(cul));
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static String ObjectToString(Object o) {
		return o instanceof Double || o instanceof Float ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	/** Whole numbers without a decimal point: 1 gives "1", 97.5 gives "97.5". */
	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return new java.math.BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float f) {
		return NumberToString(Double.parseDouble(Float.toString(f)));
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(test))
				return i;
		return -1;
	}
}
