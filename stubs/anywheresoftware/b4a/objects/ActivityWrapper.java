// Stand-in for the framework runtime: the activity module's root panel, its title, menu and layouts.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void AddMenuItem3(CharSequence title, String eventName, Bitmap bitmap, boolean addToBar) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title,
				bitmap == null ? null : new BitmapDrawable(ba.activity.getResources(), bitmap), eventName, addToBar));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new android.view.ViewGroup.MarginLayoutParams(width, height));
		ViewWrapper<View> w = new ViewWrapper<View>();
		w.setObject(view);
		w.setLeft(left);
		w.setTop(top);
	}

	/**
	 * Inflates the layout resource of that name, binds each view to the module's field _name and its
	 * events, then runs the layout's designer script.
	 */
	public void LoadLayout(String layout, BA ba) throws Exception {
		BALayout root = getObject();
		int first = root.getChildCount();
		// B4A loads a designer .bal file here, while this stub inflates the Android layout
		// resource of that name.
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(layout, "layout", BA.packageName), root, true);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < root.getChildCount(); i++) {
			View v = root.getChildAt(i);
			String name = ba.context.getResources().getResourceEntryName(v.getId());
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(bind(ba, ba.activity, name, v)));
		}
		LayoutBuilder.runScript(layout, views, getWidth(), getHeight());
	}

	/** Sets the view into the module's wrapper field of that name (made when it is null) and hooks its events. */
	static ViewWrapper<View> bind(BA ba, Object module, String name, View v) throws Exception {
		Field f = module.getClass().getDeclaredField("_" + name);
		ViewWrapper<View> w = (ViewWrapper<View>) f.get(module);
		if (w == null) {
			w = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
			f.set(module, w);
		}
		w.setObject(v);
		w.innerInitialize(ba, name);
		return w;
	}
}
