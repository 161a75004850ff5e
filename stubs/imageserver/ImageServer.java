// Stand-in for the two image servers (SkyView's cgi-bin/images and the chart server's starchart.php), for tests and
// runs on this machine: on 127.0.0.1 it answers with a plain PNG of the asked size, one colour per server, else 400.
// Run: java -cp target/classes imageserver.ImageServer [port], then start the app with -Djwst.image.host=127.0.0.1:port.
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class ImageServer {
	private static HttpServer server;
	/** Path and query of the last request. */
	public static volatile String last;

	/** Starts on that port (0: a free one) and returns the port. */
	public static int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ImageServer::answer);
		server.start();
		return server.getAddress().getPort();
	}

	public static void stop() {
		server.stop(0);
	}

	private static void answer(HttpExchange x) throws IOException {
		URI u = x.getRequestURI();
		last = u.getRawPath() + "?" + u.getRawQuery();
		Map<String, String> q = new HashMap<>();
		for (String p : String.valueOf(u.getQuery()).split("&"))
			q.put(p.replaceAll("=.*", ""), p.replaceAll("^[^=]*=", ""));
		byte[] png = null;
		try {
			// Only the pixels value is read, and every answer is one flat colour; the survey and
			// position parameters, which SkyView uses to choose the sky region it draws, are
			// ignored.
			if (u.getPath().endsWith("/cgi-bin/images"))
				png = png(q.get("pixels").split(",")[0], q.get("pixels").split(",")[1], 0x203050);
			else if (u.getPath().endsWith("/starchart.php"))
				png = png(q.get("width"), q.get("height"), 0xf0f0e0);
		} catch (RuntimeException e) {
		}
		x.sendResponseHeaders(png == null ? 400 : 200, png == null ? -1 : png.length);
		if (png != null)
			x.getResponseBody().write(png);
		x.close();
	}

	private static byte[] png(String width, String height, int rgb) throws IOException {
		int w = Integer.parseInt(width), h = Integer.parseInt(height);
		if (w < 1 || h < 1 || w > 8192 || h > 8192)
			return null;
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		int[] row = new int[w];
		java.util.Arrays.fill(row, rgb);
		for (int y = 0; y < h; y++)
			image.setRGB(0, y, w, 1, row, 0, w);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		javax.imageio.ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		System.out.println("Image server on 127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
	}
}
