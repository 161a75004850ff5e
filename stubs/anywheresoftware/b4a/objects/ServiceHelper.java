// Stand-in for the framework runtime: starts the starter service first and hands a receiver's broadcast to its service.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	/** This stand-in never puts a service in the foreground, so there is nothing to stop. */
	public void StopAutomaticForeground() {
	}

	public static class StarterHelper {
		/** Starts the starter service; the activity's create sequence may go on at once. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b4aService) {
			activity.startService(new Intent().setClassName(activity, BA.packageName + ".starter"));
			return true;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			// The foreground flag is ignored and startService is always called, unlike B4A, which
			// can start the service in the foreground.
			context.startService(intent);
		}

		public static boolean startFromServiceCreate(BA processBA, boolean b4aService) {
			return true;
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
		}

		/** The broadcast that a receiver wrapped into the service's intent, else that intent. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper w = new IntentWrapper();
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			w.setObject(inner != null ? inner : intent);
			return w;
		}
	}
}
