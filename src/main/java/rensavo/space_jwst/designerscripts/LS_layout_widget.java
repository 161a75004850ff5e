/*
 * Scales all views of a widget layout, then sets imvbanner's height from its width in a 0.72
 * ratio.
 */
package rensavo.space_jwst.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout_widget {
/**
 * The width is read after ScaleAll, so the scaled width is used: 300 pixels wide gives (int)216.0
 * = 216 tall.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//BA.debugLine="LayoutBuilder.SetScaleRate(0.3)";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLine="LayoutBuilder.ScaleAll(Root)";
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//BA.debugLine="imvbanner.Height = 0.72*imvbanner.Width";
views.get("imvbanner").vw.setHeight((int)(0.72*views.get("imvbanner").vw.getWidth()));
}
}
