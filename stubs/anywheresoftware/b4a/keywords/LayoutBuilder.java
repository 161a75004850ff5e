// Stand-in for the framework runtime: runs a layout's designer script (rensavo...designerscripts.LS_<layout>).
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		public ViewWrapperAndAnchor(ViewWrapper vw) {
			this.vw = vw;
		}
	}

	/**
	 * Runs LS_general when the script has it, else the variant whose orientation matches the layout's
	 * (LS_320x480_1 portrait, LS_480x320_1 landscape).
	 */
	public static void runScript(String layout, LinkedHashMap<String, ViewWrapperAndAnchor> views, int w, int h) throws Exception {
		Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + layout);
		Method run = null;
		for (Method m : script.getMethods()) {
			String[] size = m.getName().replace("LS_", "").split("[x_]");
			if (m.getName().equals("LS_general") || run == null && size.length == 3
					&& Integer.parseInt(size[0]) < Integer.parseInt(size[1]) == w < h)
				run = m;
		}
		width = w;
		height = h;
		run.invoke(null, views, w, h, BALayout.getDeviceScale());
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view by 1 + rate * (the screen's size in dip against 320 x 480, less 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * ((width + height) / BALayout.getDeviceScale() / (320 + 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * f));
			v.vw.setTop((int) (v.vw.getTop() * f));
			v.vw.setWidth((int) (v.vw.getWidth() * f));
			v.vw.setHeight((int) (v.vw.getHeight() * f));
		}
	}
}
