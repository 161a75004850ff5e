/*
 * Runs an Android home-screen widget that shows one row of a local SQLite table per hour of the
 * year: distance, right ascension, declination, constellation and elapsed days. A broadcast
 * receiver forwards every intent to the service, which builds the shared runtime once per process
 * and routes create, start and destroy into static handlers. Each start re-arms a 10-second banner
 * timer, schedules its own restart at the next full minute, works out the row index and redraws
 * the widget. The handlers share static state (remote views, cursor, index, unit flag), so
 * _setwidget needs the remote views from _service_create and an open database.
 */
package rensavo.space_jwst;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class widget extends android.app.Service {
    /**
     * Receiver that starts the widget service. The intent it received travels along as an extra so
     * the service can read it.
     */
    public static class widget_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (widget) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, widget.class);
            // A null intent still starts the service, just without the forwarded extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    /**
     * Live service instance. The static handlers reach instance fields such as _service and _calc
     * through it.
     */
    static widget mostCurrent;
	/**
	 * Built once per process and kept across service restarts, so the setup below runs only on the
	 * first create.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return widget.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "rensavo.space_jwst", "rensavo.space_jwst.widget");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // Process globals of every module are initialised by reflection on the main class.
                // Any failure here stops creation with an unchecked exception.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "rensavo.space_jwst.widget", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When the starter helper reports false, service_create is not raised here but deferred to
        // the queued runnable in onStartCommand.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (widget) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start path; it reuses onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper cannot run the start now, a runnable is queued. It first raises the
    	// deferred service_create and then the start, so the remote views exist before _setwidget
    	// uses them.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (widget) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: Android will not recreate the service after killing it. Later starts come
		// from the scheduled StartServiceAt and from widget broadcasts.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (widget) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The start intent is wrapped only when the service_start handler declares a
    		// parameter; _service_start here takes one.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (widget) Destroy **");
    		// service_destroy is raised before the references are cleared, so the handler still
    		// sees the live instance.
    		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.Timer _timerwidget = null;
public static anywheresoftware.b4a.objects.RemoteViewsWrapper _rv = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorw = null;
/**
 * Row id in the jwst table, at least 1 after _service_start clamps it.
 */
public static int _widget_index = 0;
public static int _banner = 0;
/**
 * Time zone offset in hours, taken once when process globals are set.
 */
public static float _widget_zt = 0f;
public static String _ra_sexagesimal = "";
public static String _de_sexagesimal = "";
public static double _ra_decimal = 0;
public static double _de_decimal = 0;
/**
 * True shows miles with sexagesimal coordinates; false shows kilometres with decimal degrees.
 */
public static boolean _miles = false;
public rensavo.space_jwst.main _main = null;
public rensavo.space_jwst.starter _starter = null;
public rensavo.space_jwst.http _http = null;
public rensavo.space_jwst.viewer _viewer = null;
public rensavo.space_jwst.settings _settings = null;
public rensavo.space_jwst.web _web = null;
public rensavo.space_jwst.events _events = null;
public rensavo.space_jwst.calc _calc = null;
public rensavo.space_jwst.httputils2service _httputils2service = null;
/**
 * Advances the banner exactly as a timer tick does.
 */
public static String  _imvbanner_click() throws Exception{
_timerwidget_tick();
return "";
}
public static String  _labhead_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static String  _labinfo_click() throws Exception{
// Toggle between miles/sexagesimal and km/decimal display
_miles = anywheresoftware.b4a.keywords.Common.Not(_miles);
// Redraws from the stored index, so the same row is shown in the other units.
_setwidget(_widget_index);
return "";
}
public static String  _process_globals() throws Exception{
_timerwidget = new anywheresoftware.b4a.objects.Timer();
_rv = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
_cursorw = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_widget_index = (int) (0);
_banner = 0;
// With an offset of 2, local 10:00 maps to hour 8 in the index formula.
_widget_zt = (float) (anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_ra_sexagesimal = "";
_de_sexagesimal = "";
_ra_decimal = 0;
_de_decimal = 0;
_miles = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _rv_disabled() throws Exception{
// Stops this service when the widget is disabled.
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _rv_requestupdate() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
// The event prefix "rv" ties widget events to the _rv_ handlers.
_rv = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA, rensavo.space_jwst.R.layout.widget_layout, "layout_widget","rv");
_rv_requestupdate();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
// Only when the wrapper reports it did not handle the starting intent as a widget event is an
// update requested.
if (_rv.HandleWidgetEvents(processBA,_startingintent.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_rv_requestupdate();};
// Re-initialising on every start restarts the 10-second period rather than stacking timers.
_timerwidget.Initialize(processBA,"TimerWidget",(long) (10000));
_timerwidget.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._calc._sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The database is opened with creation disabled, so jwst.db must already be in the internal
// directory.
mostCurrent._calc._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"jwst.db",anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._calc._constellation._initialize(processBA);
// Restart this service at the start of the next minute
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(widget.getObject()),_timetonextminute(),anywheresoftware.b4a.keywords.Common.False);
// Hour of the year corrected by the time zone offset; falls back to 1 outside 2025
_widget_index = (int) (((anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1)*24+(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-_widget_zt)));
// Day 32 at local 10:00 with offset 2 gives 31*24+8 = 752. Day 1 at 01:00 with the same offset
// gives -1, which is reset to 1.
if (_widget_index<1 || anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())==2025)) { 
_widget_index = (int) (1);};
_setwidget(_widget_index);
return "";
}
public static String  _setwidget(int _widget_index) throws Exception{
_cursorw = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._calc._sql.ExecQuery("SELECT * FROM jwst WHERE id = "+BA.NumberToString(_widget_index)));
// Reads position 0 directly, so the query must return a row for this id.
_cursorw.setPosition((int) (0));
// rh=5, rm=30, rs=0 gives "5h30m0s".
_ra_sexagesimal = _cursorw.GetString("rh")+"h"+_cursorw.GetString("rm")+"m"+_cursorw.GetString("rs")+"s";
_de_sexagesimal = _cursorw.GetString("dg")+anywheresoftware.b4a.keywords.Common.Chr(((int)176))+_cursorw.GetString("dm")+anywheresoftware.b4a.keywords.Common.Chr(((int)39))+_cursorw.GetString("ds")+anywheresoftware.b4a.keywords.Common.Chr(((int)34));
// Right ascension in hours: 5 + 30/60 + 0/3600 = 5.5. It is multiplied by 15 (82.5 degrees) before
// the constellation lookup.
_ra_decimal = anywheresoftware.b4a.keywords.Common.Round2((_cursorw.GetDouble("rh")+_cursorw.GetDouble("rm")/(double)60+_cursorw.GetDouble("rs")/(double)3600),(int) (5));
// The sign is tested on the text, so "-0" degrees counts as negative even though its numeric value
// is zero.
if (_cursorw.GetString("dg").startsWith("-")==anywheresoftware.b4a.keywords.Common.False) { 
// dg=12, dm=30, ds=36 gives 12 + 0.5 + 0.01 = 12.51.
_de_decimal = anywheresoftware.b4a.keywords.Common.Round2((_cursorw.GetDouble("dg")+_cursorw.GetDouble("dm")/(double)60+_cursorw.GetDouble("ds")/(double)3600),(int) (5));}
else {
// For degrees with a minus sign, "-0" included, minutes and seconds are subtracted so they push
// the value away from zero: dg = -12, dm = 30, ds = 0 gives -12.5.
_de_decimal = anywheresoftware.b4a.keywords.Common.Round2((_cursorw.GetDouble("dg")-_cursorw.GetDouble("dm")/(double)60-_cursorw.GetDouble("ds")/(double)3600),(int) (5));};
_rv.SetText(processBA,"labID",BA.ObjectToCharSequence("ID "+BA.NumberToString(_widget_index)));
if (_miles==anywheresoftware.b4a.keywords.Common.True) { 
// Distance is r_au times the conversion constant from main, formatted with no decimals and with
// grouping.
_rv.SetText(processBA,"labInfo",BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((_cursorw.GetDouble("r_au")*mostCurrent._main._const_au_mi),(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)+" mi\n"+_ra_sexagesimal+"\n"+_de_sexagesimal+"\n"+mostCurrent._calc._constellation._getconstellation(_ra_decimal*15,_de_decimal,anywheresoftware.b4a.keywords.Common.True)+"\n"+BA.NumberToString(mostCurrent._calc._elapsedtime(processBA,_cursorw.GetString("date"),_cursorw.GetString("time")))+" days"));}
else {
_rv.SetText(processBA,"labInfo",BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((_cursorw.GetDouble("r_au")*mostCurrent._main._const_au_km),(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)+" km\n"+BA.NumberToString(_ra_decimal)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)176)))+"\n"+BA.NumberToString(_de_decimal)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)176)))+"\n"+mostCurrent._calc._constellation._getconstellation(_ra_decimal*15,_de_decimal,anywheresoftware.b4a.keywords.Common.True)+"\n"+BA.NumberToString(mostCurrent._calc._elapsedtime(processBA,_cursorw.GetString("date"),_cursorw.GetString("time")))+" days"));};
_rv.UpdateWidget(processBA);
// The cursor is closed only after all columns are read; the next call replaces it.
_cursorw.Close();
return "";
}
public static String  _timerwidget_tick() throws Exception{
// Cycle through the five banner images
_banner = (int) ((_banner+1)%5);
// _banner starts at 0, so the first tick loads banner_1.png and the sequence wraps from 4 back to
// 0.
_rv.SetImage(processBA,"imvBanner",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner_"+BA.NumberToString(_banner)+".png").getObject());
_rv.UpdateWidget(processBA);
return "";
}
public static long  _timetonextminute() throws Exception{
// Start of the next full minute
long _next = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+60*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond;
// The result is rounded down to a minute boundary from one minute ahead. Now = 125,000 ms gives
// 185,000 - 5,000 = 180,000, and an exact boundary such as 120,000 gives 180,000, so the time is
// always later than now and at most a minute away.
return _next-_next%(60*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond);
}
}
