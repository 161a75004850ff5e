/*
 * Shows the telescope's hourly position record from a bundled SQLite table, lets the user step by
 * hour or pick a date, and fetches or reuses a DSS survey image or star chart centred on that
 * position. onCreate builds the process-wide BA once and polls with WaitForLayout until the layout
 * has a width, then afterFirstLayout runs each module's process globals once, then _globals, then
 * raises activity_create and activity_resume. Both events end in _populatelistviews, which reads
 * the record for _current_index and rebuilds the lists, the download URLs and the image file
 * names. Static fields carry this state between instances and into the http, viewer and web
 * modules, whose fields are set before their service or activity is started. _activity_create must
 * open _sql4 and set _db_row_count and _reset_index before the first _populatelistviews call.
 */
package rensavo.space_jwst;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can add menu items through addMenuItem. The static event
 * subs further down work on whichever instance mostCurrent points at, not on this.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static subs
	 * below dereference it, so they expect a live, unpaused instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in every onCreate. WaitForLayout sets it true once the layout has a measured
	 * width, which stops further polling and makes sure afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed to
	 * that event as FirstTime, so the database copy in _activity_create happens once per process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that each module's _process_globals runs at most once per
     * process, even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances. Every event in
	 * this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs. onResume relies on that null to skip posting a
	 * resume while creation is still waiting for the layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem during activity_create and turned into real menu entries in
     * onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that two instances do not stay alive together. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but the activity stays marked as running and
     * mostCurrent is kept.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether activity_keypress and activity_keyup subs exist. Null means the
     * lookup has not been done yet, so each lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// First creation in the process: build the process BA, load the sub table for this class
		// and record the display density used for layout scaling. Later creations take the else
		// branch and reuse processBA.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "rensavo.space_jwst", "rensavo.space_jwst.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A remembered instance that is still alive and is not this one gets finished here, so
			// only the newest instance stays.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the resume, so events that arrive before the
        // layout is ready see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the previous instance's activity BA so nothing uses it before afterFirstLayout
        // stores a new weak reference.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls again for this new instance instead of returning at
		// once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout check is posted after 5 ms only when startFromActivity returns true. In
        // either case the same runnable is handed to startFromActivity.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the current instance's layout reports a nonzero width. It
	 * then pins the measured size into the layout params and calls afterFirstLayout. It does
	 * nothing if that already happened or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet. Sizes read in
			// _activity_create come from this layout, so creation must wait.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params before any event code
			// runs and starts reading the activity size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity BA bound to the layout, wraps it as _activity, runs the globals, then
	 * raises activity_create and activity_resume. It returns at once if another instance has
	 * become current while the layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rensavo.space_jwst", "rensavo.space_jwst.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode run only: the first run raises SHELL, each run raises CREATE with the runtime
        // objects, and then the activity wrapper is reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rensavo.space_jwst.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (once per process) must come before the per-instance globals and both
        // before activity_create. _activity_create uses _sql4, _timerbanner and the view wrappers
        // these calls create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create event, so every later creation passes FirstTime = false.
		isFirst = false;
		// activity_create may start another activity, which can make a different instance current.
		// In that case the resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so the items added
        // during activity_create get built.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when an activity_actionbarhomeclick sub exists. A hook
	 * that returns true takes over menu building. Otherwise each stored item becomes a menu entry,
	 * and with no stored items it returns false so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items added with addToBar are asked to appear in the action bar, and
                    // only when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul and gets _click appended. For example, the
			// item "Enlarge" added in _activity_create raises enlarge_click, which reaches
			// _enlarge_click below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home icon is handled here. Menu entries built above are handled by their own click
    // listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Gives the hook a chance to change the menu and always returns true, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * activity_windowfocuschanged is raised only when that sub exists, so no event is raised on
     * focus changes otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raised from the UI with the item title as the sender and eventName as captured when
			// the menu was built.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * A hook that returns true consumes the key. Otherwise, if activity_keypress exists, Back on
     * API 18 and later is posted and consumed at once, and any other key runs the sub
     * synchronously and is consumed only when runDirectly returns true. Otherwise the default
     * handling applies.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is handled after onKeyDown returns, because the sub runs
			// from the posted HandleKeyDelayed. The key counts as consumed right away, whatever
			// the sub later answers.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either directly or posted through the handler, with kc holding the
	 * key code for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true consumes the key. For example, if the sub returns false for
			// KEYCODE_BACK, the activity is finished here and true is still returned. False for
			// any other key returns false, so onKeyDown falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same order as onKeyDown: hook first, then activity_keyup if it exists, with null or true
     * consuming the key. Back gets no special case here.
     */
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped while creation is still pending (_activity null) or when another instance is
     * current. It dismisses open message boxes, raises activity_pause with isFinishing as
     * UserClosed and, unless dontPause is set, marks the activity paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate in the
        // process finishes it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered instance, so a later onCreate does not try to finish one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Claimed as current before anything else, so the static subs act on this instance again
        // after a pause.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On first creation the resume is raised by afterFirstLayout instead. Posting it here
        // would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	 protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
         // The result goes to processBA first. The hook then receives only the request and result
         // codes, not the intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	 /**
	  * Holds only a weak reference to the instance that posted it. When it runs, it does nothing
	  * unless that instance is still current, so a resume posted before a fast second pause is
	  * dropped.
	  */
	 private static class ResumeMessage implements Runnable {
		 private final WeakReference<Activity> activity;
		 public ResumeMessage(Activity activity) {
			 this.activity = new WeakReference<Activity>(activity);
		 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// Clears the paused flag before raising activity_resume, so the resume sub sees a
			// running activity.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		// Raises the event named globals, which reaches _globals below and rebuilds the
		// per-instance fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// grantResults is read at the same index as permissions, so it must be at least as long.
		// Each event carries the permission name and a boolean for whether it was granted.
		for (int i = 0;i < permissions.length;i++) {
			// One event is raised per permission, in request order.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
    /**
     * True when this activity or any of the viewer, settings, web or events activities has a
     * current instance.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null || viewer.mostCurrent != null || settings.mostCurrent != null
                || web.mostCurrent != null || events.mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Date and time text of the first and last rows returned by the table query in _activity_create.
 * They are shown in the Information dialog.
 */
public static String _db_beg_date = "";
public static String _db_end_date = "";
/**
 * Id of the record on display. The hour buttons, the date picker and the date label change it, and
 * _populatelistviews pulls it back into 1 through _db_row_count.
 */
public static int _current_index = 0;
/**
 * Index computed for the current time in _activity_create. The date label returns to it, and
 * out-of-range indexes fall back to it.
 */
public static int _reset_index = 0;
/**
 * Chooses the unit of the second distance row. Tapping that row in the right list flips it.
 */
public static boolean _miles = false;
/**
 * Short side divided by long side of the activity, so it lies between 0 and 1 whatever the
 * orientation. It scales image heights and the requested download sizes.
 */
public static float _aspect = 0f;
/**
 * File names built from the current index in _populatelistviews. For index 100 they are
 * dss_100.png and chart_100.png.
 */
public static String _dss_image = "";
public static String _chart_image = "";
public static String _chart_download_url = "";
public static String _dss_download_url = "";
/**
 * Set from GetSafeDirDefaultExternal in _activity_create. Downloads, file listing and deletion all
 * use this directory.
 */
public static String _runtime_img_dir = "";
/**
 * Current banner number, kept in 0 through 4 by _timerbanner_tick.
 */
public static int _banner = 0;
public anywheresoftware.b4a.objects.RuntimePermissions _rt = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _ddd = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _ttd = null;
public static anywheresoftware.b4a.objects.Timer _timerbanner = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvjwstdataleft = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvjwstdataright = null;
public anywheresoftware.b4a.objects.LabelWrapper _labnasadate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butthourback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butthourforward = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvdss = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvmoon = null;
/**
 * Process-wide connection, opened once on the internal copy of jwst.db and kept across activity
 * recreation.
 */
public static anywheresoftware.b4a.sql.SQL _sql4 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public static double _const_au_km = 0;
public static double _const_au_mi = 0;
public static String[] _dow = null;
/**
 * Device time-zone offset captured in _globals. It is subtracted from the local hour when
 * computing record indexes and set back as the DateTime zone in _activity_create.
 */
public static float _zt = 0f;
public anywheresoftware.b4a.objects.ButtonWrapper _btndss = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchart = null;
/**
 * Shared bitmap that the viewer activity is started after. Enlarge fills it from the displayed
 * image, and _httpdownloadcomplete fills it from the downloaded file.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpdss = null;
public anywheresoftware.b4a.objects.LabelWrapper _labjwsticon = null;
public static int _db_row_count = 0;
public static String _ra_sexagesimal = "";
public static String _de_sexagesimal = "";
public static double _ra_decimal = 0;
public static double _de_decimal = 0;
/**
 * Requested pixel widths: the DSS width equals the activity height and the chart width is half of
 * it.
 */
public static int _dss_img_width = 0;
public static int _chart_img_width = 0;
/**
 * Fields of view read from jwst.ini by _getlastparams, with defaults used when that fails.
 */
public static float _chart_fov = 0f;
public static float _dss_fov = 0f;
public static double _rad = 0;
public rensavo.space_jwst.starter _starter = null;
public rensavo.space_jwst.http _http = null;
public rensavo.space_jwst.viewer _viewer = null;
public rensavo.space_jwst.settings _settings = null;
public rensavo.space_jwst.web _web = null;
public rensavo.space_jwst.events _events = null;
public rensavo.space_jwst.widget _widget = null;
public rensavo.space_jwst.calc _calc = null;
public rensavo.space_jwst.httputils2service _httputils2service = null;
/**
 * Loads the layout and menu, copies and opens the database, reads the table bounds and saved view
 * settings, sizes the images, computes the starting record, sets date formats and fills the lists.
 * All sizing here relies on the activity having been measured before the create event.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("layout_main",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("JWST Position"));
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("\ud83d\udd0e Enlarge"),"Enlarge",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("\ud83d\udcc5 Date"),"NewDate",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("\ud83d\udee0 Settings"),"Settings",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("\ud83d\udcac Information"),"Information",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("\ud83e\ude90 Online Orrery"),"WebOrrery",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("\ud83d\udd2d Alignment"),"WebEvents",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("\u274c Delete Images"),"DeleteDownloads",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
// The image directory is fixed here, before any click handler or the Information dialog reads
// _runtime_img_dir.
_runtime_img_dir = mostCurrent._rt.GetSafeDirDefaultExternal("");
// On first start the bundled position database is copied to internal storage
if (_firsttime) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jwst.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"jwst.db");
 };
// Fires every 10000 ms as TimerBanner, which reaches _timerbanner_tick and advances the banner
// image.
_timerbanner.Initialize(processBA,"TimerBanner",(long) (10000));
_timerbanner.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The empty first entry keeps index 0 unused, so day-of-week numbers starting at 1 index the array
// directly, as _populatelistviews does.
_dow = new String[]{"","Sun","Mon","Tue","Wed","Thu","Fri","Sat"};
// The constellation lookup is initialised before _populatelistviews calls _getconstellation.
calc._constellation._initialize(processBA);
// Opened only when not already open, since _sql4 is a process global that outlives the activity.
if (_sql4.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql4.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"jwst.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Reads all rows only to count them and to take the date and time of the first and last rows
// returned.
mostCurrent._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql4.ExecQuery("SELECT date,time FROM jwst")));
_db_row_count = mostCurrent._cursor.getRowCount();
mostCurrent._cursor.setPosition((int) (0));
_db_beg_date = mostCurrent._cursor.GetString("date")+" "+mostCurrent._cursor.GetString("time");
mostCurrent._cursor.setPosition((int) (_db_row_count-1));
_db_end_date = mostCurrent._cursor.GetString("date")+" "+mostCurrent._cursor.GetString("time");
mostCurrent._cursor.Close();
// The fields of view must be loaded before _populatelistviews builds the download URLs from them.
_getlastparams();
// Example: an activity 2160 px high gives a DSS width of 2160 and a chart width of 1080.
_dss_img_width = mostCurrent._activity.getHeight();
_chart_img_width = (int) (mostCurrent._activity.getHeight()/(double)2);
_configurelists();
// Example: 1080 by 2160 in portrait takes this branch, so the aspect is 1080/2160 = 0.5. Landscape
// 2160 by 1080 takes the else branch and gets the same 0.5.
if (mostCurrent._activity.getWidth()<mostCurrent._activity.getHeight()) { 
_aspect = (float) (mostCurrent._activity.getWidth()/(double)mostCurrent._activity.getHeight());
 }else {
_aspect = (float) (mostCurrent._activity.getHeight()/(double)mostCurrent._activity.getWidth());
 };
mostCurrent._imvmoon.setWidth(mostCurrent._activity.getWidth());
// Banner height is the full activity width times the aspect, for example 1080 × 0.5 = 540 px.
mostCurrent._imvmoon.setHeight((int) (mostCurrent._imvmoon.getWidth()*_aspect));
mostCurrent._imvmoon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner_0.png").getObject()));
mostCurrent._imvmoon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvdss.setWidth(mostCurrent._activity.getWidth());
mostCurrent._imvdss.setHeight((int) (mostCurrent._imvdss.getWidth()*_aspect));
// Centre the JWST icon vertically on the image
mostCurrent._labjwsticon.setTop((int) (mostCurrent._imvdss.getTop()+mostCurrent._imvdss.getHeight()/(double)2-mostCurrent._labjwsticon.getHeight()/(double)2));
// Record index is the UT hour of the year; outside 2025 the first record is used
_current_index = (int) ((anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1)*24+(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-_zt));
// Below 1 also happens early on 1 January. For example, 01:00 with an offset of 2 gives 0 × 24 +
// (1 − 2) = −1, which becomes 1.
if (_current_index<1 || anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=2025) { 
_current_index = (int) (1);};
// Captured after the clamp, so the date label and the out-of-range fallback always return to a
// valid id.
_reset_index = _current_index;
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone(_zt);
// These formats are process-wide. DateParse in _populatelistviews reads the database date with
// this pattern, so the stored dates must match yyyy-MMM-dd.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MMM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_populatelistviews();
return "";
}
/**
 * Only when the user closes the activity: closes the cursor and restores the device's default date
 * and time formats, because the formats set in _activity_create are process-wide.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._cursor.Close();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(anywheresoftware.b4a.keywords.Common.DateTime.getDeviceDefaultDateFormat());
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(anywheresoftware.b4a.keywords.Common.DateTime.getDeviceDefaultTimeFormat());
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Every resume rebuilds the display for the current index, which also hides any shown image.
_populatelistviews();
return "";
}
/**
 * Shows the cached chart for this index if LoadBitmap can read it. If not, the exception path
 * fills the http module's download fields, shows a progress dialog and starts the http service.
 * The dialog is hidden in _httpdownloadcomplete.
 */
public static String  _btnchart_click() throws Exception{
try {
// LoadBitmap throws when the file is absent, and that failure is what selects the download path.
mostCurrent._imvdss.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_runtime_img_dir,_chart_image).getObject()));
mostCurrent._imvdss.setHeight((int) (mostCurrent._imvdss.getWidth()*_aspect));
mostCurrent._imvdss.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labjwsticon.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Star chart loaded from device."),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
// Not on the device yet: download it
mostCurrent._http._download_img = _chart_image;
mostCurrent._http._download_url = _chart_download_url;
mostCurrent._http._download_dir = _runtime_img_dir;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(("Downloading image...")));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._http.getObject()));
 } 
return "";
}
/**
 * Same flow as the chart button, but with the DSS file name and URL built in _populatelistviews.
 */
public static String  _btndss_click() throws Exception{
try {
mostCurrent._imvdss.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_runtime_img_dir,_dss_image).getObject()));
mostCurrent._imvdss.setHeight((int) (mostCurrent._imvdss.getWidth()*_aspect));
mostCurrent._imvdss.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labjwsticon.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("DSS image loaded from device."),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
// Not on the device yet: download it
mostCurrent._http._download_img = _dss_image;
mostCurrent._http._download_url = _dss_download_url;
mostCurrent._http._download_dir = _runtime_img_dir;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(("Downloading image...")));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._http.getObject()));
 } 
return "";
}
public static String  _butthourback_click() throws Exception{
// Stepping before record 1 is not clamped here. For example, from index 1 this gives 0, and
// _populatelistviews then jumps to _reset_index.
_current_index = (int) (_current_index-1);
_populatelistviews();
return "";
}
public static String  _butthourback_longclick() throws Exception{
// Moves one day back, since each record is one hour. From index 10 this gives −14, which
// _populatelistviews replaces with _reset_index.
_current_index = (int) (_current_index-24);
_populatelistviews();
return "";
}
public static String  _butthourforward_click() throws Exception{
_current_index = (int) (_current_index+1);
_populatelistviews();
return "";
}
public static String  _butthourforward_longclick() throws Exception{
// Moves one day forward. Past _db_row_count, _populatelistviews falls back to _reset_index instead
// of stopping at the end.
_current_index = (int) (_current_index+24);
_populatelistviews();
return "";
}
/**
 * Sets row heights of 28 dip in both lists. The left labels are right-aligned with 40 dip of right
 * padding and the right values are left-aligned, so each label sits next to its value.
 */
public static String  _configurelists() throws Exception{
mostCurrent._imvmoon.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lvjwstdataleft.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._lvjwstdataleft.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lvjwstdataleft.getSingleLineLayout().Label.setTextSize((float) (18));
mostCurrent._lvjwstdataleft.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
mostCurrent._lvjwstdataleft.getSingleLineLayout().Label.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._lvjwstdataright.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._lvjwstdataright.getSingleLineLayout().Label.setTextSize((float) (18));
mostCurrent._lvjwstdataright.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
return "";
}
public static void  _deletedownloads_click() throws Exception{
// The parent is null, but every member the sub reads through parent is static, so the null is
// never dereferenced.
ResumableSub_DeleteDownloads_Click rsub = new ResumableSub_DeleteDownloads_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for DeleteDownloads_Click: each call to resume runs states until one returns. It
 * returns either to wait for the dialog answer (resumed in state 17) or at the end (state −1).
 */
public static class ResumableSub_DeleteDownloads_Click extends BA.ResumableSub {
public ResumableSub_DeleteDownloads_Click(rensavo.space_jwst.main parent) {
this.parent = parent;
}
rensavo.space_jwst.main parent;
int limit11;
int step11;
anywheresoftware.b4a.objects.collections.List _dellist = null;
String _getfile = "";
int _result = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the code of one state. The break leaves the switch and the loop enters the
    // next state, and a return suspends or ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_dellist = new anywheresoftware.b4a.objects.collections.List();
_getfile = "";
_dellist = anywheresoftware.b4a.keywords.Common.File.ListFiles(parent._runtime_img_dir);
if (true) break;

case 1:
this.state = 4;
// An empty image directory goes to state 3, which shows a toast and returns, so no dialog appears.
if (_dellist.getSize()==0) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No images to delete."),anywheresoftware.b4a.keywords.Common.False);
return;

case 4:
this.state = 5;
// Three buttons: ALL is the positive answer, This the negative one and Cancel the cancel one. The
// message lists the two file names of the current index.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Sure to delete?"),BA.ObjectToCharSequence("Delete all or this: "+"\n"+parent._dss_image+", "+parent._chart_image+"?"),"ALL","Cancel","This",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
// Registers this sub to be resumed by the msgbox_result event. State 17 is set before the return,
// so the resume with the button code continues there.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 5;
// The first event argument is the dialog response compared in state 5.
_result = (int)(result[0]);
;
if (true) break;

case 5:
this.state = 16;
// POSITIVE (ALL) deletes every listed file, NEGATIVE (This) deletes only the current index's two
// files, and anything else, such as Cancel, ends without deleting.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 7;
}else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
// Delete all downloaded files, last to first
this.state = 11;
// Counts down from the last list index to 0. With three files, indexes 2, 1 and 0 are deleted,
// then _i becomes −1, the test in state 18 fails and state 11 runs.
step11 = -1;
limit11 = (int) (0);
_i = (int) (_dellist.getSize()-1) ;
this.state = 18;
if (true) break;

case 10:
this.state = 19;
_getfile = BA.ObjectToString(_dellist.Get(_i));
anywheresoftware.b4a.keywords.Common.File.Delete(parent._runtime_img_dir,_getfile);
 if (true) break;

case 11:
this.state = 16;
;
// All files are gone, including the one on display, so the image and icon are hidden.
parent.mostCurrent._imvdss.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._labjwsticon.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("All downloaded images deleted."),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 13:
this.state = 16;
// Deletes only the files for the current index. The image stays visible, since its bitmap is
// already loaded.
anywheresoftware.b4a.keywords.Common.File.Delete(parent._runtime_img_dir,parent._dss_image);
anywheresoftware.b4a.keywords.Common.File.Delete(parent._runtime_img_dir,parent._chart_image);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Current selected downloaded image deleted."),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
;
 if (true) break;

case 18:
this.state = 11;
// Loop test: with the negative step it continues while _i is at least 0, going to the body in
// state 10. Otherwise it leaves the loop for state 11.
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 10;
if (true) break;

case 19:
this.state = 18;
// Adds the step of −1 and goes back to the test in state 18.
_i = ((int)(0 + _i + step11)) ;
if (true) break;
            }
        }
    }
}
/**
 * Needs a bitmap already on the DSS view. getBitmap returns null before any image is shown, and
 * then only a toast appears. Otherwise the bitmap is copied into _bmpdss before the viewer starts.
 */
public static String  _enlarge_click() throws Exception{
if (mostCurrent._imvdss.getBitmap()== null) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("DSS image or star chart not loaded."),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_bmpdss.Initialize3(mostCurrent._imvdss.getBitmap());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._viewer.getObject()));
return "";
}
/**
 * Reads two lines from jwst.ini in internal storage: the DSS field of view, then the chart field
 * of view. Any failure, such as a missing file or an unparsable line, sets both to the defaults,
 * even if the first line was read.
 */
public static String  _getlastparams() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr1 = null;
try {
_tr1 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr1.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"jwst.ini").getObject()));
_dss_fov = (float)(Double.parseDouble(_tr1.ReadLine()));
_chart_fov = (float)(Double.parseDouble(_tr1.ReadLine()));
_tr1.Close();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
if (_tr1.IsInitialized()) { 
_tr1.Close();};
// Defaults when no saved settings exist
_dss_fov = (float) (1);
_chart_fov = (float) (40);
 } 
return "";
}
/**
 * Runs on every activity creation, before the layout is loaded. It creates fresh wrappers for this
 * instance's views and resets the per-run statics. _dow is left empty here and filled in
 * _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._rt = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._ddd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
mostCurrent._ttd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_dow = new String[(int) (0)];
java.util.Arrays.fill(_dow,"");
_db_beg_date = "";
_db_end_date = "";
_current_index = 0;
_reset_index = 0;
_miles = false;
_aspect = 0f;
_dss_image = "";
_chart_image = "";
_chart_download_url = "";
_dss_download_url = "";
_runtime_img_dir = "";
_banner = 0;
// Captures the device time-zone offset at creation time. It is used both for record indexes and as
// the zone set in _activity_create.
_zt = (float) (anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._lvjwstdataleft = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lvjwstdataright = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._labnasadate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._butthourback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butthourforward = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imvdss = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imvmoon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btndss = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labjwsticon = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Loads the downloaded file named in the http module and sets the DSS view height from the
 * bitmap's proportions. Example: a view 1080 wide with a 2160 by 1080 bitmap gets 1080 × 1080 /
 * 2160 = 540. The lists are moved below the image and the progress dialog from the button handlers
 * is hidden.
 */
public static String  _httpdownloadcomplete(int _taskid) throws Exception{
_bmpdss.Initialize(_runtime_img_dir,mostCurrent._http._download_img);
mostCurrent._imvdss.setHeight((int) (mostCurrent._imvdss.getWidth()*_bmpdss.getHeight()/(double)_bmpdss.getWidth()));
mostCurrent._imvdss.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpdss.getObject()));
mostCurrent._lvjwstdataleft.setTop((int) (mostCurrent._imvdss.getHeight()+mostCurrent._labnasadate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lvjwstdataright.setTop(mostCurrent._lvjwstdataleft.getTop());
mostCurrent._imvdss.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labjwsticon.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _imvdss_click() throws Exception{
// Tapping the image hides it and the icon. The bitmap stays loaded, so Enlarge still has it.
mostCurrent._imvdss.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labjwsticon.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imvmoon_click() throws Exception{
// Tapping the banner shows the next one
_timerbanner_tick();
return "";
}
public static String  _imvmoon_longclick() throws Exception{
// A long press on the banner opens the events activity, while a short tap only advances the
// banner.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._events.getObject()));
return "";
}
/**
 * Builds the text from the record count, date bounds, fields of view, pixel widths, image
 * directory and number of downloaded files. It then shows the text in a dialog that has only a
 * Close button.
 */
public static String  _information_click() throws Exception{
String _sbx = "";
anywheresoftware.b4a.objects.collections.List _flist = null;
_sbx = "Position data records: "+BA.NumberToString(_db_row_count)+"\n";
_sbx = _sbx+("First date: ")+_db_beg_date+"\n";
_sbx = _sbx+("Last date: ")+_db_end_date+"\n"+"\n";
_sbx = _sbx+("FOV DSS: ")+BA.NumberToString(_dss_fov)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (176))))+", width: "+BA.NumberToString(_dss_img_width)+" px"+"\n";
_sbx = _sbx+("FOV star chart: ")+BA.NumberToString(_chart_fov)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (176))))+", width: "+BA.NumberToString(_chart_img_width)+" px"+"\n"+"\n";
// For display only, the shared-storage path prefix is replaced by a readable label. File
// operations still use the raw path.
_sbx = _sbx+("Image download directory:")+"\n"+_runtime_img_dir.replace("/storage/emulated/0/","Internal Shared Storage/")+"\n"+"\n";
_flist = new anywheresoftware.b4a.objects.collections.List();
_flist = anywheresoftware.b4a.keywords.Common.File.ListFiles(_runtime_img_dir);
_sbx = _sbx+("Downloaded images and charts: ")+BA.NumberToString(_flist.getSize())+"\n"+"\n";
_sbx = _sbx+("The Online Orrery is solely the work of NASA's Eyes. The author acknowledges the use of NASA's SkyView facility (http://skyview.gsfc.nasa.gov) located at NASA Goddard Space Flight Center. ")+("Remote star charts are own work.");
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_sbx),BA.ObjectToCharSequence(("\uD83D\uDCAC Information")),"","Close","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _labnasadate_click() throws Exception{
// Back to the selected date
_current_index = _reset_index;
_populatelistviews();
return "";
}
public static String  _lvjwstdataleft_itemclick(int _position,Object _value) throws Exception{
// The value is the tag 0 through 11 given to each left row in _populatelistviews, so the cases
// follow the row order there. The first two rows use short toasts, the rest long ones.
switch (BA.switchObjectToInt(_value,(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(9),(Object)(10),(Object)(11))) {
case 0: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Right ascension in sexagesimal."))),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Declination in sexagesimal."))),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Right ascension in degrees decimal."))),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Declination in degrees decimal."))),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Constellation of current position."))),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Elongation from the Sun in degrees decimal."))),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Distance of the JWST to Earth in astronomical units."))),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Distance of the JWST to Earth. Tap to toggle kilometers / miles."))),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Velocity relative to Earth in degrees decimal, negative when approaching."))),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Traverse motion on the sky in degrees decimal."))),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 10: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Angle of motion."))),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 11: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence((("Days since launch on\nDec 25th, 2021 12:20 UT\nfrom selected date."))),anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
public static String  _lvjwstdataright_itemclick(int _position,Object _value) throws Exception{
// Tapping the distance toggles kilometers / miles
if (_position==7) { 
_miles = anywheresoftware.b4a.keywords.Common.Not(_miles);
_populatelistviews();};
return "";
}
/**
 * Shows a modal date dialog and then a time dialog, both seeded with now. Cancelling either
 * returns without changing the index. Only the chosen hour is added to the date, so the minutes do
 * not change the record.
 */
public static String  _newdate_click() throws Exception{
int _result = 0;
long _nd = 0L;
mostCurrent._ddd.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._ddd.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._ddd.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_result = mostCurrent._ddd.Show("","Select a Date","Set","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
if (true) return "";};
mostCurrent._ttd.setHour(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._ttd.setMinute(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._ttd.setIs24Hours(anywheresoftware.b4a.keywords.Common.True);
_result = mostCurrent._ttd.Show("","Select Local Time","Set","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// Example: 10 March at midnight plus 14 × 3600 × 1000 ms gives 14:00 that day.
_nd = (long) (mostCurrent._ddd.getDateTicks()+mostCurrent._ttd.getHour()*3600L*1000L);
// Record index is the UT hour of the year
_current_index = (int) ((anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(_nd)-1)*24+(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_nd)-_zt));
// Only the lower bound is enforced here. An index above _db_row_count, for example a date in
// another year, is replaced by _reset_index in _populatelistviews.
if (_current_index<1) { 
_current_index = (int) (1);};
_populatelistviews();
return "";
}
/**
 * Hides the image, brings the index into range, reads that record, and aligns the lists and
 * buttons. It fills labels and values, builds both download URLs and file names, and passes the
 * task id and return module to the http module. The cursor is closed before it returns.
 */
public static String  _populatelistviews() throws Exception{
mostCurrent._imvdss.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labjwsticon.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
// The accepted range is 1 through _db_row_count inclusive. Anything else, such as stepping past
// the last record with the hour buttons, returns to _reset_index rather than stopping at the edge.
if (_current_index<1 || _current_index>_db_row_count) { 
_current_index = _reset_index;};
// Looks the record up by id, so ids are expected to run from 1 to the row count. Only the first
// row of the result is read.
mostCurrent._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql4.ExecQuery(("SELECT * FROM jwst WHERE id = ")+BA.NumberToString(_current_index))));
mostCurrent._cursor.setPosition((int) (0));
// Lists start 20 dip below the banner and date label. Both hour buttons share that top, so they
// line up with the first row.
mostCurrent._lvjwstdataleft.setTop((int) (mostCurrent._imvmoon.getHeight()+mostCurrent._labnasadate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lvjwstdataright.setTop(mostCurrent._lvjwstdataleft.getTop());
mostCurrent._butthourback.setTop(mostCurrent._lvjwstdataleft.getTop());
mostCurrent._butthourforward.setTop(mostCurrent._butthourback.getTop());
// The date is parsed with the yyyy-MMM-dd format set at create, and its day number indexes _dow.
// The label ends with UT and the record id.
mostCurrent._labnasadate.setText(BA.ObjectToCharSequence(_dow[anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._cursor.GetString("date")))]+" "+mostCurrent._cursor.GetString("date")+", "+mostCurrent._cursor.GetString("time")+" UT "+"(ID: "+BA.NumberToString(_current_index)+")"));
mostCurrent._lvjwstdataleft.Clear();
// The tags 0 through 11 given here are the values matched by _lvjwstdataleft_itemclick.
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("R.A. (hh:mm):  ")),(Object)(0));
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Dec. (dd:mm):  ")),(Object)(1));
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("R.A. (decimal):  ")),(Object)(2));
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Dec. (decimal):  ")),(Object)(3));
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Constellation:  ")),(Object)(4));
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Elongation:  ")),(Object)(5));
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Distance (AU):  ")),(Object)(6));
if (_miles) { 
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Distance (mi):  ")),(Object)(7));
 }else {
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Distance (km):  ")),(Object)(7));
 };
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Relative velocity:  ")),(Object)(8));
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Sky motion:  ")),(Object)(9));
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Position angle:  ")),(Object)(10));
mostCurrent._lvjwstdataleft.AddSingleLine2(BA.ObjectToCharSequence(("Elapsed:  ")),(Object)(11));
_ra_sexagesimal = mostCurrent._cursor.GetString("rh")+"h"+mostCurrent._cursor.GetString("rm")+"m"+mostCurrent._cursor.GetString("rs")+"s";
_de_sexagesimal = mostCurrent._cursor.GetString("dg")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (176))))+mostCurrent._cursor.GetString("dm")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (39))))+mostCurrent._cursor.GetString("ds")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (34))));
// Example: 5h 30m 36s gives 5 + 30/60 + 36/3600 = 5.51 hours, rounded to 5 decimals.
_ra_decimal = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cursor.GetDouble("rh")+mostCurrent._cursor.GetDouble("rm")/(double)60+mostCurrent._cursor.GetDouble("rs")/(double)3600,(int) (5));
// Minutes and seconds carry the sign of the degrees, read from the text so that "-0" counts as south
if (mostCurrent._cursor.GetString("dg").startsWith("-")==anywheresoftware.b4a.keywords.Common.False) { 
_de_decimal = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cursor.GetDouble("dg")+mostCurrent._cursor.GetDouble("dm")/(double)60+mostCurrent._cursor.GetDouble("ds")/(double)3600,(int) (5));
 }else {
// Example: dg "-0", dm 30, ds 0 gives 0 − 0.5 − 0 = −0.5. Taking the other branch would have
// produced +0.5.
_de_decimal = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cursor.GetDouble("dg")-mostCurrent._cursor.GetDouble("dm")/(double)60-mostCurrent._cursor.GetDouble("ds")/(double)3600,(int) (5));
 };
mostCurrent._lvjwstdataright.Clear();
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(_ra_sexagesimal));
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(_de_sexagesimal));
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(_ra_decimal)+" hours"));
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(_de_decimal)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (176))))));
// Right ascension in hours times 15 gives degrees for the constellation lookup, for example 5.51 h
// becomes 82.65.
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(calc._constellation._getconstellation(_ra_decimal*(double)(15),_de_decimal,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._cursor.GetDouble("elong_sun"))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (176))))));
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cursor.GetDouble("r_au"),(int) (8))));
if (_miles) { 
// The distance has no decimals and uses grouping. For example, r_au 0.01 gives about 1,495,979 km
// with the km factor set in _process_globals.
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(mostCurrent._cursor.GetDouble("r_au")*_const_au_mi),(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(mostCurrent._cursor.GetDouble("r_au")*_const_au_km),(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._cursor.GetDouble("rel_vel"))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (176))))));
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._cursor.GetDouble("sky_motion"))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (176))))));
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._cursor.GetDouble("p_angle"))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (176))))));
mostCurrent._lvjwstdataright.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(calc._elapsedtime(mostCurrent.activityBA,mostCurrent._cursor.GetString("date"),mostCurrent._cursor.GetString("time")))+" days"));
// The centre is RA in degrees (×15, 6 decimals) and Dec. Example with fov 1, aspect 0.5 and width
// 2160: size 1,0.5 and pixels 2160,1080, so the sky area and the pixel grid keep the view's
// proportions.
_dss_download_url = "https://skyview.gsfc.nasa.gov/cgi-bin/images?Survey=DSS2%20Red&position="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_ra_decimal*15,(int) (6)))+","+BA.NumberToString(_de_decimal)+"&size="+BA.NumberToString(_dss_fov)+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_dss_fov*_aspect,(int) (2)))+"&pixels="+BA.NumberToString(_dss_img_width)+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_dss_img_width*_aspect))+"&scaling=Linear&Projection=Tan&Return=PNG";
// Same centre and the same aspect as the DSS request, but with the chart width and field of view.
// Example with width 1080 and aspect 0.5: a height of 540.
_chart_download_url = "https://charts.example/starchart.php?planis=0&fsize=13&solsys=0&width="+BA.NumberToString(_chart_img_width)+"&height="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_chart_img_width*_aspect))+"&fov="+BA.NumberToString(_chart_fov)+"&rc="+BA.NumberToString(_ra_decimal*15)+"&dc="+BA.NumberToString(_de_decimal);
// Names depend only on the index, so each hour's images are stored once. The buttons can then load
// them again later without a new download.
_dss_image = "dss_"+BA.NumberToString(_current_index)+".png";
_chart_image = "chart_"+BA.NumberToString(_current_index)+".png";
// The current index serves as the download task id, so a later download is tied to the record it
// was made for.
mostCurrent._http._download_taskid = _current_index;
// Module notified when the download completes
mostCurrent._http._download_return_module = "Main";
// Each call opens a new cursor, and it is closed here before the next call replaces it.
mostCurrent._cursor.Close();
return "";
}
/**
 * Calls _process_globals of every module in order, guarded by processGlobalsRun. A checked
 * exception from any of them is rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
http._process_globals();
viewer._process_globals();
settings._process_globals();
web._process_globals();
events._process_globals();
widget._process_globals();
calc._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Process-wide objects that outlive the activity: the banner timer, the database connection, the
 * shared bitmap and the unit constants.
 */
public static String  _process_globals() throws Exception{
_timerbanner = new anywheresoftware.b4a.objects.Timer();
_sql4 = new anywheresoftware.b4a.sql.SQL();
// Kilometers and miles per astronomical unit
_const_au_km = 1.49597870691E08;
_const_au_mi = 9.2955807267433E07;
// Degrees per radian
_rad = 57.29577951308232;
_bmpdss = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_dss_fov = 0f;
_chart_fov = 0f;
_dss_img_width = 0;
_chart_img_width = 0;
_db_row_count = 0;
_ra_sexagesimal = "";
_de_sexagesimal = "";
_ra_decimal = 0;
_de_decimal = 0;
return "";
}
public static String  _settings_click() throws Exception{
// Opens the settings activity.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._settings.getObject()));
return "";
}
public static String  _timerbanner_tick() throws Exception{
// Cycle through the five banner images
_banner = (int) ((_banner+1)%5);
// Loads banner_N.png from the assets with N from 0 to 4. banner_0.png is also the first image set
// in _activity_create, so the first tick shows banner_1.
mostCurrent._imvmoon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner_"+BA.NumberToString(_banner)+".png").getObject()));
return "";
}
public static String  _webevents_click() throws Exception{
// Id 1 with a bundled asset page. The web activity receives the id and the URL through these
// fields before it starts.
mostCurrent._web._web_id = (int) (1);
mostCurrent._web._web_url = "file:///android_asset/events.html";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._web.getObject()));
return "";
}
public static String  _weborrery_click() throws Exception{
// Id 0 with the online orrery page, passed the same way as for the alignment page.
mostCurrent._web._web_id = (int) (0);
mostCurrent._web._web_url = "https://eyes.nasa.gov/apps/orrery/#/sc_jwst";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._web.getObject()));
return "";
}
/**
 * Empty body. DeleteDownloads_Click receives the msgbox_result event through WaitFor, which
 * resumes its state 17 with the button code.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
