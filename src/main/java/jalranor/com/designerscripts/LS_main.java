/*
 * After scaling all views at rate 0.30, stretches label1 to cover the whole screen, from the
 * top-left corner to the full width and height.
 */
package jalranor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main{



public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.30);LayoutBuilder.scaleAll(views);
views.get("label1").vw.setTop((int)((0*height)));
views.get("label1").vw.setLeft((int)((0*width)));
views.get("label1").vw.setWidth((int)((1*width)));
views.get("label1").vw.setHeight((int)((1*height)));
}
}
