// Stand-in for the framework runtime: a home-screen widget's views, set by name and pushed to every placed widget of the module's receiver.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import java.util.LinkedHashMap;

public class RemoteViewsWrapper {
	private int layoutId;
	private String event;
	private ComponentName receiver;
	private final LinkedHashMap<Integer, PendingIntent> clicks = new LinkedHashMap<Integer, PendingIntent>();
	private final LinkedHashMap<Integer, int[]> sizes = new LinkedHashMap<Integer, int[]>();
	private final LinkedHashMap<Integer, Object> values = new LinkedHashMap<Integer, Object>();

	/**
	 * The widget layout's views: a tap on a view whose name_click sub the module has is sent to the module's
	 * receiver; the layout's designer script sets the views' sizes.
	 */
	public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layout, String eventName) throws Exception {
		RemoteViewsWrapper w = new RemoteViewsWrapper();
		Context c = BA.applicationContext;
		w.layoutId = layoutId;
		w.event = eventName;
		String module = ba.className.substring(ba.className.lastIndexOf('.') + 1);
		w.receiver = new ComponentName(c, ba.className + "$" + module + "_BR");
		ViewGroup root = (ViewGroup) LayoutInflater.from(c).inflate(layoutId, null);
		root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = 0; i < root.getChildCount(); i++) {
			View v = root.getChildAt(i);
			String name = c.getResources().getResourceEntryName(v.getId());
			ViewWrapper<View> vw = new ViewWrapper<View>();
			vw.setObject(v);
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(vw));
			if (ba.subExists(name + "_click"))
				w.clicks.put(v.getId(), PendingIntent.getBroadcast(c, v.getId(), new Intent().setComponent(w.receiver).putExtra("b4a_widget_event", name + "_click"),
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		LayoutBuilder.runScript(layout, views, root.getMeasuredWidth(), root.getMeasuredHeight());
		for (LayoutBuilder.ViewWrapperAndAnchor v : views.values())
			w.sizes.put(((View) v.vw.getObject()).getId(), new int[] { v.vw.getWidth(), v.vw.getHeight() });
		return w;
	}

	/** Raises name_click, event_requestupdate or event_disabled for the widget's intents; False for any other. */
	public boolean HandleWidgetEvents(BA ba, Intent intent) {
		String sub = intent.getStringExtra("b4a_widget_event");
		if (sub == null && AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()))
			sub = event + "_requestupdate";
		else if (sub == null && AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction()))
			sub = event + "_disabled";
		if (sub == null)
			return false;
		ba.raiseEvent(this, sub);
		return true;
	}

	private int id(String view) {
		return BA.applicationContext.getResources().getIdentifier(view.toLowerCase(BA.cul), "id", BA.packageName);
	}

	public void SetText(BA ba, String view, CharSequence text) {
		values.put(id(view), text);
	}

	public void SetImage(BA ba, String view, Bitmap image) {
		values.put(id(view), image);
	}

	/** Builds the views anew from what was set, so that the updates do not pile up. */
	public void UpdateWidget(BA ba) {
		RemoteViews rv = new RemoteViews(BA.packageName, layoutId);
		for (java.util.Map.Entry<Integer, PendingIntent> e : clicks.entrySet())
			rv.setOnClickPendingIntent(e.getKey(), e.getValue());
		for (java.util.Map.Entry<Integer, int[]> e : sizes.entrySet()) {
			if (e.getValue()[0] >= 0)
				rv.setViewLayoutWidth(e.getKey(), e.getValue()[0], TypedValue.COMPLEX_UNIT_PX);
			if (e.getValue()[1] >= 0)
				rv.setViewLayoutHeight(e.getKey(), e.getValue()[1], TypedValue.COMPLEX_UNIT_PX);
		}
		for (java.util.Map.Entry<Integer, Object> e : values.entrySet())
			if (e.getValue() instanceof Bitmap)
				rv.setImageViewBitmap(e.getKey(), (Bitmap) e.getValue());
			else
				rv.setTextViewText(e.getKey(), (CharSequence) e.getValue());
		AppWidgetManager m = AppWidgetManager.getInstance(BA.applicationContext);
		m.updateAppWidget(m.getAppWidgetIds(receiver), rv);
	}
}
