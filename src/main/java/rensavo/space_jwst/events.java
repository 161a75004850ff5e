package rensavo.space_jwst;

public class events extends android.app.Activity {
	public static events mostCurrent;
    public static Class<?> getObject() {
		return events.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
