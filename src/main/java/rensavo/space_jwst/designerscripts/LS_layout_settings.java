/*
 * Lays out a settings screen with two spinners, each with a header label directly above it,
 * stacked vertically and centred across the width. After every view is scaled, each spinner is
 * placed first and its label is then derived from that spinner's top, left and width, so a
 * spinner's lines must run before its label's lines. The second spinner's top depends on the first
 * spinner's bottom plus a 30dip gap, so the first spinner must be placed before the second.
 */
package rensavo.space_jwst.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout_settings {
/**
 * Spinners span 80%x starting at 10%x, which leaves equal margins: at width 480, left is 48 and
 * width is 384. A dip value is multiplied by scale, so 40dip is 80 pixels at scale 2, and a
 * labheaddss that is 30 pixels tall after scaling gets top 80 - 30 = 50.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//BA.debugLine="LayoutBuilder.SetScaleRate(0.3)";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLine="LayoutBuilder.ScaleAll(Root)";
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//BA.debugLine="spn_dss_fov.Top=40dip";
views.get("spn_dss_fov").vw.setTop((int)(40d*scale));
//BA.debugLine="spn_dss_fov.Left=10%x";
views.get("spn_dss_fov").vw.setLeft((int)(10d*width/100.0));
//BA.debugLine="spn_dss_fov.Width=80%x";
views.get("spn_dss_fov").vw.setWidth((int)(80d*width/100.0));
//BA.debugLine="labheaddss.Top=spn_dss_fov.Top-labheaddss.Height";
views.get("labheaddss").vw.setTop((int)(views.get("spn_dss_fov").vw.getTop()-views.get("labheaddss").vw.getHeight()));
//BA.debugLine="labheaddss.Left=spn_dss_fov.Left";
views.get("labheaddss").vw.setLeft((int)(views.get("spn_dss_fov").vw.getLeft()));
//BA.debugLine="labheaddss.Width=spn_dss_fov.Width";
views.get("labheaddss").vw.setWidth((int)(views.get("spn_dss_fov").vw.getWidth()));
//BA.debugLine="spn_chart_fov.Top=spn_dss_fov.Top+spn_dss_fov.Heig";
views.get("spn_chart_fov").vw.setTop((int)(views.get("spn_dss_fov").vw.getTop()+views.get("spn_dss_fov").vw.getHeight()+30d*scale));
//BA.debugLine="spn_chart_fov.Left=10%x";
views.get("spn_chart_fov").vw.setLeft((int)(10d*width/100.0));
//BA.debugLine="spn_chart_fov.Width=80%x";
views.get("spn_chart_fov").vw.setWidth((int)(80d*width/100.0));
//BA.debugLine="labheadchart.Top=spn_chart_fov.Top-labheadchart.Hei";
views.get("labheadchart").vw.setTop((int)(views.get("spn_chart_fov").vw.getTop()-views.get("labheadchart").vw.getHeight()));
//BA.debugLine="labheadchart.Left=spn_chart_fov.Left";
views.get("labheadchart").vw.setLeft((int)(views.get("spn_chart_fov").vw.getLeft()));
//BA.debugLine="labheadchart.Width=spn_chart_fov.Width";
views.get("labheadchart").vw.setWidth((int)(views.get("spn_chart_fov").vw.getWidth()));
}
}
