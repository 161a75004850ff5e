/*
 * Shows one web page in a full-screen WebView with JavaScript on. The caller sets _web_url and
 * _web_id before starting the activity; the id only picks the title, 0 for "Online Orrery" and 1
 * for "Alignment". Creation follows the framework's sequence: a polled first layout, then
 * "globals" allocating _wv, then "activity_create" loading the URL.
 */
package rensavo.space_jwst;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class web extends Activity {
	public static web mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Created once per process and then reused by every later instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "rensavo.space_jwst", "rensavo.space_jwst.web");
			processBA.loadHtSubs(this.getClass());
		}
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		// A static flag, cleared so that the newly posted poll works for this instance.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/** Polls every 5 ms until the root layout has a size, then runs the create sequence once. */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // The poll can fire after a newer instance has taken over; this one then stays unbuilt.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rensavo.space_jwst", "rensavo.space_jwst.web");
        // A weak reference leaves the activity free to be collected once it is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // _globals creates the _wv wrapper that activity_create initialises, so this order is
        // required.
        initializeGlobals();
        BA.LogInfo("** Activity (web) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Ignored before creation has finished, and for any instance that is not the current one.
        if (_activity == null || this != mostCurrent)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static Class<?> getObject() {
		return web.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _web_id = 0;
public static String _web_url = "";
public anywheresoftware.b4a.objects.WebViewWrapper _wv = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._wv.Initialize(mostCurrent.activityBA,"wv");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._wv.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// Enabled before LoadUrl, so scripts run on the first load.
mostCurrent._wv.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
// Id 0 selects case 0 and id 1 selects case 1; any other id reaches no case and leaves the title
// unset.
switch (BA.switchObjectToInt(_web_id,(int) (0),(int) (1))) {
case 0: {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Online Orrery"));
 break; }
case 1: {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Alignment"));
 break; }
}
;
mostCurrent._wv.LoadUrl(_web_url);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._wv = new anywheresoftware.b4a.objects.WebViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
