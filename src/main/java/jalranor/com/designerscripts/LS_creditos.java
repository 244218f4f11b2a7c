/*
 * Lays out a square button in the top-left corner, with a scroll view and a label stacked over the
 * same area below it and filling the rest of the screen. Views are first scaled at rate 0.30, then
 * positioned according to orientation.
 */
package jalranor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_creditos{



public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.30);LayoutBuilder.scaleAll(views);
// In portrait the top band is 8% of the height; for example, height 1920 gives a 153-pixel button
// and a 1766-pixel-tall area below it.
if (width*1 < height*1) { 
views.get("button1").vw.setTop((int)((0*height)));
views.get("button1").vw.setLeft((int)((0*width)));
views.get("button1").vw.setWidth((int)((0.08*height)));
views.get("button1").vw.setHeight((int)((0.08*height)));
views.get("scrollview1").vw.setTop((int)((0.08*height)));
views.get("scrollview1").vw.setLeft((int)((0*width)));
views.get("scrollview1").vw.setWidth((int)((1*width)));
views.get("scrollview1").vw.setHeight((int)((0.92*height)));
views.get("label1").vw.setTop((int)((0.08*height)));
views.get("label1").vw.setLeft((int)((0*width)));
views.get("label1").vw.setWidth((int)((1*width)));
views.get("label1").vw.setHeight((int)((0.92*height)));
}else {
views.get("button1").vw.setTop((int)((0*width)));
views.get("button1").vw.setLeft((int)((0*width)));
views.get("button1").vw.setWidth((int)((0.08*width)));
views.get("button1").vw.setHeight((int)((0.08*width)));
views.get("scrollview1").vw.setTop((int)((0.08*width)));
views.get("scrollview1").vw.setLeft((int)((0*width)));
views.get("scrollview1").vw.setWidth((int)((1*width)));
views.get("scrollview1").vw.setHeight((int)((1*height-views.get("scrollview1").vw.getTop())));
views.get("label1").vw.setTop((int)((0.08*width)));
views.get("label1").vw.setLeft((int)((0*width)));
views.get("label1").vw.setWidth((int)((1*width)));
views.get("label1").vw.setHeight((int)((1*height-views.get("label1").vw.getTop())));
};
}
}
