/*
 * Lets the user pick the DSS and star-chart fields of view from two spinners. _activity_create
 * loads layout_settings, fills the spinners with fixed option strings and selects the ones
 * matching main's current values. An item click stores the new value in main, and _savesettings
 * then writes both values to jwst.ini. The activity plumbing is the framework's usual pattern: a 5
 * ms poll waits for a measured layout, then "globals" and "activity_create" are raised in that
 * order.
 */
package rensavo.space_jwst;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class settings extends Activity {
	public static settings mostCurrent;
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
		// processBA is static; only the first instance in the process builds it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "rensavo.space_jwst", "rensavo.space_jwst.settings");
			processBA.loadHtSubs(this.getClass());
		}
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		// Static and shared, so reset for this instance's poll.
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
        // A newer instance may already be current; this stale one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rensavo.space_jwst", "rensavo.space_jwst.settings");
        // Held weakly, so the process-wide BA does not keep this activity from being collected.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // _globals must allocate the spinners and labels before activity_create touches them.
        initializeGlobals();
        BA.LogInfo("** Activity (settings) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause before the create sequence has set _activity, nor for an instance that
        // is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
        processBA.setActivityPaused(true);
        // Cleared so that a pending poll or create step stops for this instance.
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
		return settings.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn_dss_fov = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn_chart_fov = null;
public anywheresoftware.b4a.objects.LabelWrapper _labheaddss = null;
public anywheresoftware.b4a.objects.LabelWrapper _labheadchart = null;
public rensavo.space_jwst.main _main = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("layout_settings",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Settings"));
mostCurrent._spn_dss_fov.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0.25","0.5","1","2","4"}));
mostCurrent._spn_chart_fov.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"10","20","40","60","90"}));
// Each spinner opens on the value in use
mostCurrent._spn_dss_fov.setSelectedIndex(mostCurrent._spn_dss_fov.IndexOf(BA.NumberToString(mostCurrent._main._dss_fov)));
mostCurrent._spn_chart_fov.setSelectedIndex(mostCurrent._spn_chart_fov.IndexOf(BA.NumberToString(mostCurrent._main._chart_fov)));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._spn_dss_fov = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn_chart_fov = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._labheaddss = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labheadchart = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _savesettings() throws Exception{
// The file main's _getlastparams reads: DSS field of view on the first line, chart on the second.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"jwst.ini",BA.NumberToString(mostCurrent._main._dss_fov)+"\n"+BA.NumberToString(mostCurrent._main._chart_fov));
return "";
}
public static String  _spn_chart_fov_itemclick(int _position,Object _value) throws Exception{
// _value is the option text, e.g. "0.25" is stored as 0.25f and saved straight away.
mostCurrent._main._chart_fov = (float)(BA.ObjectToNumber(_value));
_savesettings();
return "";
}
public static String  _spn_dss_fov_itemclick(int _position,Object _value) throws Exception{
// Rewrites both lines of the file, not just the changed one.
mostCurrent._main._dss_fov = (float)(BA.ObjectToNumber(_value));
_savesettings();
return "";
}
}
