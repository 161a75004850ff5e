package rensavo.space_jwst;

public class viewer extends android.app.Activity {
	public static viewer mostCurrent;
    public static Class<?> getObject() {
		return viewer.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
