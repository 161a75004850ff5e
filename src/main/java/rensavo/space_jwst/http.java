/*
 * Downloads one image for another module. The caller fills the _download_* fields and starts the
 * service. service_start hands them to httputils2service._download with "JobDone" as the event.
 * _jobdone then either calls HttpDownloadComplete with _download_taskid in the module named by
 * _download_return_module, or hides the progress dialog and shows a toast, and in both cases calls
 * StopService.
 */
package rensavo.space_jwst;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class http extends android.app.Service {
    static http mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return http.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The first creation in the process runs main.initializeProcessGlobals by reflection; any
        // failure there is rethrown unchecked.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "rensavo.space_jwst", "rensavo.space_jwst.http");
		    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        processBA.service = this;
        // Unpaused here only when the start helper accepts; otherwise the deferred run in
        // onStartCommand unpauses first.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (http) Create ***");
        }
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// A false return means the start cannot run yet; the same handleStart is then queued with
    	// addWaitForLayout and runs later.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		// Android does not restart the service after killing it unless a new start intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (http) Start **");
    	processBA.raiseEvent(null, "service_start");
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (http) Destroy **");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
    }
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Read only when service_start runs, so they must be set before the service is started.
 */
public static String _download_img = "";
public static String _download_url = "";
public static String _download_dir = "";
public static int _download_taskid = 0;
public static String _download_return_module = "";
public static String  _jobdone(boolean _success) throws Exception{
// False after an I/O error, which with HttpURLConnection includes an HTTP error status; nothing
// was saved then.
if (_success) { 
// The module that asked for the image shows it and hides its progress dialog.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(_download_return_module),"HttpDownloadComplete",(Object)(_download_taskid));}
else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Image download failed."),anywheresoftware.b4a.keywords.Common.True);};
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
// The HTTP module saves the body on its worker thread and raises JobDone here on the main thread.
httputils2service._download(processBA,_download_url,_download_dir,_download_img,"JobDone");
return "";
}
}
