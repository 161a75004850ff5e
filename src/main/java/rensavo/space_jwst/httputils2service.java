// Stand-in for the framework's HTTP module (httputils2service): it holds the one HTTP client that the http service
// uses, Java's own HttpURLConnection. The system property jwst.image.host (host:port) sends a request's path and query
// to http://host:port instead; unset, the URL is used as given.
package rensavo.space_jwst;

import anywheresoftware.b4a.BA;

public class httputils2service {
/** On a worker thread: GETs url and saves its body as dir/fileName, then raises event(success) on ba's module on the main thread. An error status or I/O error saves nothing. */
public static void _download(final BA ba, final String url, final String dir, final String fileName, final String event) {
	// Each call starts its own thread, so concurrent calls download in parallel.
	new Thread(new Runnable() {
		public void run() {
			boolean ok = false;
			try {
				String host = System.getProperty("jwst.image.host");
				// The scheme, host and port of url are dropped, and the request always goes out as
				// plain http.
				java.net.URL u = host == null ? new java.net.URL(url) : new java.net.URL("http://" + host + new java.net.URL(url).getFile());
				// The whole body is buffered in memory first, so a read that fails midway creates
				// no file.
				java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
				try (java.io.InputStream in = u.openConnection().getInputStream()) {
					byte[] b = new byte[8192];
					for (int n; (n = in.read(b)) > 0;)
						body.write(b, 0, n);
				}
				// An existing file of the same name is replaced.
				try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(dir, fileName))) {
					body.writeTo(out);
				}
				ok = true;
			} catch (java.io.IOException e) {
				ba.setLastException(e);
			}
			// Raised in both outcomes, with ok telling which, so a caught I/O error still reaches
			// the caller.
			ba.raiseEventFromDifferentThread(null, null, 0, event, false, new Object[] { ok });
		}
	}).start();
}
public static String  _process_globals() throws Exception{
return "";
}
}
