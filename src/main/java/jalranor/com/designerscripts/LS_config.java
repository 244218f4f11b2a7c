/*
 * Lays out three equal square buttons in a row along the top and a full-width web view filling the
 * rest of the screen, after scaling all views at rate 0.30. Every size and position derives from
 * btncolor, so its width and top must be set before the other views read them.
 */
package jalranor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_config{



public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.30);LayoutBuilder.scaleAll(views);
// The button side is 17% of the shorter screen dimension; for example, 1080x1920 gives
// (int)(0.17*1080) = 183.
if (width*1 < height*1) { 
views.get("btncolor").vw.setWidth((int)((0.17*width)));
}else {
views.get("btncolor").vw.setWidth((int)((0.17*height)));
};
views.get("btncolor").vw.setHeight((int)((views.get("btncolor").vw.getWidth())));
views.get("btncolor2").vw.setWidth((int)((views.get("btncolor").vw.getWidth())));
views.get("btncolor2").vw.setHeight((int)((views.get("btncolor").vw.getWidth())));
views.get("btnok").vw.setWidth((int)((views.get("btncolor").vw.getWidth())));
views.get("btnok").vw.setHeight((int)((views.get("btncolor").vw.getWidth())));
views.get("btncolor").vw.setTop((int)((0.03*width)));
views.get("btncolor").vw.setLeft((int)((0.03*width)));
views.get("btncolor2").vw.setTop((int)((views.get("btncolor").vw.getTop())));
views.get("btncolor2").vw.setLeft((int)(((views.get("btncolor").vw.getLeft())+views.get("btncolor").vw.getWidth()+0.04*width)));
views.get("btnok").vw.setTop((int)((views.get("btncolor").vw.getTop())));
// btnok is right-aligned with a margin of 2% of the width, while btncolor2 sits 4% of the width to
// the right of btncolor.
views.get("btnok").vw.setLeft((int)((1*width-views.get("btnok").vw.getWidth()-0.02*width)));
// The web view starts 1% of the height below the buttons' bottom edge, using btncolor's width as
// its height because the button is square, and it takes all remaining height.
views.get("webview11").vw.setTop((int)(((views.get("btncolor").vw.getTop())+views.get("btncolor").vw.getWidth()+0.01*height)));
views.get("webview11").vw.setLeft((int)((0*width)));
views.get("webview11").vw.setHeight((int)((1*height-views.get("webview11").vw.getTop())));
views.get("webview11").vw.setWidth((int)((1*width)));
}
}
