package rensavo.space_jwst;

public class http extends android.app.Service {
    public static Class<?> getObject() {
		return http.class;
	}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String _download_img = "";
public static String _download_url = "";
public static String _download_dir = "";
public static int _download_taskid = 0;
public static String _download_return_module = "";
public static String  _process_globals() throws Exception{
return "";
}
}
