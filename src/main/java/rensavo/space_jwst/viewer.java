/*
 * Shows main's DSS bitmap, _bmpdss, enlarged. _activity_create sizes one image view to the largest
 * scale that keeps the bitmap's shape and centres it on the screen. The bitmap must be loaded
 * before this activity starts, since its width and height are read at once. The lifecycle is the
 * framework's pattern: onCreate posts a 5 ms poll, and the first measured layout raises "globals",
 * which allocates _imvlarge, then "activity_create".
 */
package rensavo.space_jwst;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class viewer extends Activity {
	public static viewer mostCurrent;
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
		// The static processBA is created by whichever instance comes first in the process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "rensavo.space_jwst", "rensavo.space_jwst.viewer");
			processBA.loadHtSubs(this.getClass());
		}
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Polls on the shared handler rather than sizing views now, because the layout has no
		// width before its first pass.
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
			// Set before afterFirstLayout runs, so a repeated post returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rensavo.space_jwst", "rensavo.space_jwst.viewer");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (viewer) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have handed over to another instance; processBA then stays paused
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skips instances that never finished creating or are no longer current.
        if (_activity == null || this != mostCurrent)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Until activityBA exists, the poll, not onResume, ends the pause.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static Class<?> getObject() {
		return viewer.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvlarge = null;
public rensavo.space_jwst.main _main = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
double _scale = 0;
// The largest size that keeps the bitmap's shape: the smaller of the two ratios, centred.
_scale = Math.min(mostCurrent._activity.getWidth()/(double)mostCurrent._main._bmpdss.getWidth(),mostCurrent._activity.getHeight()/(double)mostCurrent._main._bmpdss.getHeight());
mostCurrent._imvlarge.Initialize(mostCurrent.activityBA,"imvlarge");
// Continuing the example, the view is 1080 x 810 at left 0 and top (1920 - 810) / 2 = 555; the int
// casts drop any fraction.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvlarge.getObject()),(int) ((mostCurrent._activity.getWidth()-mostCurrent._main._bmpdss.getWidth()*_scale)/(double)2),(int) ((mostCurrent._activity.getHeight()-mostCurrent._main._bmpdss.getHeight()*_scale)/(double)2),(int) (mostCurrent._main._bmpdss.getWidth()*_scale),(int) (mostCurrent._main._bmpdss.getHeight()*_scale));
mostCurrent._imvlarge.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmpdss.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imvlarge = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
