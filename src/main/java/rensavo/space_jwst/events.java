/*
 * Lists the milestones from the asset events.txt, one row per line, in a ListView that fills the
 * screen. onCreate installs an empty layout and posts WaitForLayout; once the layout has a width,
 * that runs afterFirstLayout, which raises "globals" (allocating _lvevents) and then
 * "activity_create" (filling it). mostCurrent and processBA are static and shared by every
 * instance, so each lifecycle handler first checks that it acts for the current one.
 */
package rensavo.space_jwst;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class events extends Activity {
	public static events mostCurrent;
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
		// Only the first instance in a process creates processBA; later ones reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "rensavo.space_jwst", "rensavo.space_jwst.events");
			processBA.loadHtSubs(this.getClass());
		}
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static, so it is cleared here for the new instance's poll.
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
        // Another instance may have become current while the poll waited; the old one then builds
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rensavo.space_jwst", "rensavo.space_jwst.events");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // Must come before activity_create, which uses the _lvevents that _globals allocates.
        initializeGlobals();
        BA.LogInfo("** Activity (events) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create let another instance take over, or onPause cleared mostCurrent,
		// processBA stays paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until the create sequence has run, so there is nothing to pause yet.
        if (_activity == null || this != mostCurrent)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // A null activityBA means the first layout is still pending; afterFirstLayout ends the
        // pause instead.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static Class<?> getObject() {
		return events.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvevents = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _line = "";
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("JWST Milestones"));
mostCurrent._lvevents.Initialize(mostCurrent.activityBA,"lvevents");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvevents.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// One milestone a line: date and words
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"events.txt").getObject()));
_line = _tr.ReadLine();
// ReadLine gives null at the end, so an empty file leaves an empty list and a blank line adds an
// empty row.
while (_line!= null) {
mostCurrent._lvevents.AddSingleLine(BA.ObjectToCharSequence(_line));
_line = _tr.ReadLine();
}
;
_tr.Close();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lvevents = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
