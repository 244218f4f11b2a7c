/*
 * Sets the layout scale rate to 0.30 and scales all views in the map, with no further positioning.
 */
package jalranor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lecturamanual{



public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.30);LayoutBuilder.scaleAll(views);
}
}
