// Stand-in for the framework runtime: a view bound to a module field; left, top, width and height are its layout parameters.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Raises name_click and name_longclick on the module when it has those subs. */
	public void innerInitialize(final BA ba, final String name) {
		if (ba.subExists(name + "_click"))
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEventFromUI(v, name + "_click");
				}
			});
		if (ba.subExists(name + "_longclick"))
			getObject().setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEventFromUI(v, name + "_longclick");
					return true;
				}
			});
	}

	private ViewGroup.MarginLayoutParams lp() {
		if (getObject().getLayoutParams() == null)
			getObject().setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return lp().leftMargin;
	}

	public void setLeft(int left) {
		lp().leftMargin = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return lp().topMargin;
	}

	public void setTop(int top) {
		lp().topMargin = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return lp().width >= 0 ? lp().width : getObject().getWidth();
	}

	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return lp().height >= 0 ? lp().height : getObject().getHeight();
	}

	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	/** Shows or hides the view at once; a shown view fades in over the given time. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		// Unlike B4A, which also fades a hidden view out over the duration, this stub hides it at
		// once.
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		if (visible) {
			getObject().setAlpha(0);
			getObject().animate().alpha(1).setDuration(duration);
		}
	}
}
