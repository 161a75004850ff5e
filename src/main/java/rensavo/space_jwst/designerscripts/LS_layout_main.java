package rensavo.space_jwst.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Designer-script layouts for the main screen, one method per layout variant. Each method looks
 * views up by name, so a missing key makes views.get return null and the next call throws a
 * NullPointerException.
 */
public class LS_layout_main {
/**
 * Variant for 320x480 (portrait). The scale rate is set, but scaleAll is not called, so every
 * height used here is the view's current height; no height is set in this method. Statement order
 * matters because later lines read positions that earlier lines set. labnasadate must be placed
 * first, then imvmoon. imvmoon and imvdss share the same top and full width, so they overlap. The
 * hour buttons sit in imvmoon's bottom corners. The two list views and the two bottom buttons each
 * split the width in half: width 320 gives 160 each, with the right-hand view at left 160. The int
 * casts truncate, and getWidth()/2 is integer division, so a 45-pixel icon is offset by 22.
 */
public static void LS_320x480_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//BA.debugLine="LayoutBuilder.SetScaleRate(0.3)";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLine="labnasadate.Top = 0";
views.get("labnasadate").vw.setTop((int)(0d));
//BA.debugLine="labnasadate.Left = 0";
views.get("labnasadate").vw.setLeft((int)(0d));
//BA.debugLine="labnasadate.Width = 100%x";
views.get("labnasadate").vw.setWidth((int)(100d*width/100.0));
//BA.debugLine="imvmoon.Left = 0";
views.get("imvmoon").vw.setLeft((int)(0d));
//BA.debugLine="imvmoon.Top = labnasadate.Top + labnasadate.Height";
views.get("imvmoon").vw.setTop((int)(views.get("labnasadate").vw.getTop()+views.get("labnasadate").vw.getHeight()));
//BA.debugLine="imvmoon.Width = 100%x";
views.get("imvmoon").vw.setWidth((int)(100d*width/100.0));
//BA.debugLine="imvdss.Left = 0";
views.get("imvdss").vw.setLeft((int)(0d));
//BA.debugLine="imvdss.Top = labnasadate.Top + labnasadate.Height";
views.get("imvdss").vw.setTop((int)(views.get("labnasadate").vw.getTop()+views.get("labnasadate").vw.getHeight()));
//BA.debugLine="imvdss.Width = 100%x";
views.get("imvdss").vw.setWidth((int)(100d*width/100.0));
//BA.debugLine="labjwsticon.Left = 50%x - labjwsticon.Width/2";
views.get("labjwsticon").vw.setLeft((int)(50d*width/100.0-views.get("labjwsticon").vw.getWidth()/2));
//BA.debugLine="labjwsticon.Top = imvdss.Top + imvdss.Height - lab";
views.get("labjwsticon").vw.setTop((int)(views.get("imvdss").vw.getTop()+views.get("imvdss").vw.getHeight()-views.get("labjwsticon").vw.getHeight()/2));
//BA.debugLine="butthourback.Left=0";
views.get("butthourback").vw.setLeft((int)(0d));
//BA.debugLine="butthourback.Top = imvmoon.Top + imvmoon.Height -";
views.get("butthourback").vw.setTop((int)(views.get("imvmoon").vw.getTop()+views.get("imvmoon").vw.getHeight()-views.get("butthourback").vw.getHeight()));
//BA.debugLine="butthourforward.Left=imvmoon.Left+imvmoon.Width-bu";
views.get("butthourforward").vw.setLeft((int)(views.get("imvmoon").vw.getLeft()+views.get("imvmoon").vw.getWidth()-views.get("butthourforward").vw.getWidth()));
//BA.debugLine="butthourforward.Top = imvmoon.Top + imvmoon.Height";
views.get("butthourforward").vw.setTop((int)(views.get("imvmoon").vw.getTop()+views.get("imvmoon").vw.getHeight()-views.get("butthourforward").vw.getHeight()));
//BA.debugLine="lvjwstdataleft.Left=0";
views.get("lvjwstdataleft").vw.setLeft((int)(0d));
//BA.debugLine="lvjwstdataleft.Top = imvmoon.Top + imvmoon.Height";
views.get("lvjwstdataleft").vw.setTop((int)(views.get("imvmoon").vw.getTop()+views.get("imvmoon").vw.getHeight()));
//BA.debugLine="lvjwstdataleft.Width = 50%x";
views.get("lvjwstdataleft").vw.setWidth((int)(50d*width/100.0));
//BA.debugLine="lvjwstdataright.Top = imvmoon.Top + imvmoon.Height";
views.get("lvjwstdataright").vw.setTop((int)(views.get("imvmoon").vw.getTop()+views.get("imvmoon").vw.getHeight()));
//BA.debugLine="lvjwstdataright.Left = lvjwstdataleft.Left + lvjws";
views.get("lvjwstdataright").vw.setLeft((int)(views.get("lvjwstdataleft").vw.getLeft()+views.get("lvjwstdataleft").vw.getWidth()));
//BA.debugLine="lvjwstdataright.Width = 50%x";
views.get("lvjwstdataright").vw.setWidth((int)(50d*width/100.0));
//BA.debugLine="btndss.Left=0";
views.get("btndss").vw.setLeft((int)(0d));
//BA.debugLine="btndss.Top=100%y-btndss.Height";
views.get("btndss").vw.setTop((int)(100d*height/100.0-views.get("btndss").vw.getHeight()));
//BA.debugLine="btndss.Width = 50%x";
views.get("btndss").vw.setWidth((int)(50d*width/100.0));
//BA.debugLine="btnchart.Left = btndss.Left + btndss.Width";
views.get("btnchart").vw.setLeft((int)(views.get("btndss").vw.getLeft()+views.get("btndss").vw.getWidth()));
//BA.debugLine="btnchart.Top=100%y-btnchart.Height";
views.get("btnchart").vw.setTop((int)(100d*height/100.0-views.get("btnchart").vw.getHeight()));
//BA.debugLine="btnchart.Width = 50%x";
views.get("btnchart").vw.setWidth((int)(50d*width/100.0));
}
/**
 * Variant for 480x320 (landscape). scaleAll runs before any position is set. imvmoon's height must
 * be set before its width, which copies it to make a square. Its top is then recentred, which
 * gives 160 - 160 = 0 when the height is the full 320. labnasadate fills the rest of the row: with
 * width 480 it starts at 320 and is 160 wide. Each list view gets half of that, 80. 50dip is
 * multiplied by scale, so 100 pixels at scale 2.
 */
public static void LS_480x320_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//BA.debugLine="LayoutBuilder.SetScaleRate(0.3)";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLine="LayoutBuilder.ScaleAll(Root)";
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//BA.debugLine="imvmoon.Top=0";
views.get("imvmoon").vw.setTop((int)(0d));
//BA.debugLine="imvmoon.Height = 100%y - imvmoon.Top";
views.get("imvmoon").vw.setHeight((int)(100d*height/100.0-0d));
//BA.debugLine="imvmoon.Left=0";
views.get("imvmoon").vw.setLeft((int)(0d));
//BA.debugLine="imvmoon.Width = imvmoon.Height";
views.get("imvmoon").vw.setWidth((int)(views.get("imvmoon").vw.getHeight()));
//BA.debugLine="imvmoon.Top = 50%y - imvmoon.Height/2";
views.get("imvmoon").vw.setTop((int)(50d*height/100.0-views.get("imvmoon").vw.getHeight()/2));
//BA.debugLine="butthourback.Left=0";
views.get("butthourback").vw.setLeft((int)(0d));
//BA.debugLine="butthourback.Top = imvmoon.Top + imvmoon.Height -";
views.get("butthourback").vw.setTop((int)(views.get("imvmoon").vw.getTop()+views.get("imvmoon").vw.getHeight()-views.get("butthourback").vw.getHeight()));
//BA.debugLine="butthourforward.Left=imvmoon.Left+imvmoon.Width-bu";
views.get("butthourforward").vw.setLeft((int)(views.get("imvmoon").vw.getLeft()+views.get("imvmoon").vw.getWidth()-views.get("butthourforward").vw.getWidth()));
//BA.debugLine="butthourforward.Top = imvmoon.Top + imvmoon.Height";
views.get("butthourforward").vw.setTop((int)(views.get("imvmoon").vw.getTop()+views.get("imvmoon").vw.getHeight()-views.get("butthourforward").vw.getHeight()));
//BA.debugLine="labnasadate.Left=imvmoon.Width";
views.get("labnasadate").vw.setLeft((int)(views.get("imvmoon").vw.getWidth()));
//BA.debugLine="labnasadate.Top = 0";
views.get("labnasadate").vw.setTop((int)(0d));
//BA.debugLine="labnasadate.Width = 100%x - imvmoon.Width";
views.get("labnasadate").vw.setWidth((int)(100d*width/100.0-views.get("imvmoon").vw.getWidth()));
//BA.debugLine="lvjwstdataleft.Left = imvmoon.Left + imvmoon.Width";
views.get("lvjwstdataleft").vw.setLeft((int)(views.get("imvmoon").vw.getLeft()+views.get("imvmoon").vw.getWidth()));
//BA.debugLine="lvjwstdataleft.Top = 50dip";
views.get("lvjwstdataleft").vw.setTop((int)(50d*scale));
//BA.debugLine="lvjwstdataleft.Height = 100%y";
views.get("lvjwstdataleft").vw.setHeight((int)(100d*height/100.0));
//BA.debugLine="lvjwstdataleft.Width = (100%x - imvmoon.Width)/2";
views.get("lvjwstdataleft").vw.setWidth((int)((100d*width/100.0-views.get("imvmoon").vw.getWidth())/2d));
//BA.debugLine="lvjwstdataright.Top = lvjwstdataleft.Top";
views.get("lvjwstdataright").vw.setTop((int)(views.get("lvjwstdataleft").vw.getTop()));
//BA.debugLine="lvjwstdataright.Left = lvjwstdataleft.Left + lvjws";
views.get("lvjwstdataright").vw.setLeft((int)(views.get("lvjwstdataleft").vw.getLeft()+views.get("lvjwstdataleft").vw.getWidth()));
//BA.debugLine="lvjwstdataright.Width = (100%x - imvmoon.Width)/2";
views.get("lvjwstdataright").vw.setWidth((int)((100d*width/100.0-views.get("imvmoon").vw.getWidth())/2d));
//BA.debugLine="lvjwstdataright.Height = 100%y";
views.get("lvjwstdataright").vw.setHeight((int)(100d*height/100.0));
}
}
