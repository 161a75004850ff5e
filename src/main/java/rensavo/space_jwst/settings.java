package rensavo.space_jwst;

public class settings extends android.app.Activity {
	public static settings mostCurrent;
    public static Class<?> getObject() {
		return settings.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
