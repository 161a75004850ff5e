package rensavo.space_jwst;

public class web extends android.app.Activity {
	public static web mostCurrent;
    public static Class<?> getObject() {
		return web.class;
	}
public static int _web_id = 0;
public static String _web_url = "";
public static String  _process_globals() throws Exception{
return "";
}
}
