/*
 * Gives the framework its class and returns null from onBind, so components can start it but not
 * bind to it.
 */
package rensavo.space_jwst;

/** The service module that the framework starts first; the app gives it nothing beyond its process globals. */
public class starter extends android.app.Service {
    public static Class<?> getObject() {
		return starter.class;
	}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
