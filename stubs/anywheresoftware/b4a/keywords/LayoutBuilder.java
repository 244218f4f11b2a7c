/*
 * Stand-in for B4A's LayoutBuilder, the part of the designer that the generated designer scripts
 * (designerscripts.LS_*) call.
 */
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate = 0;
    private static int screenWidth, screenHeight;
    private static float density = 1;

    /** A view of a loaded layout, as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** The size of the activity that the layout is loaded into, and the device scale. */
    public static void setScreen(int width, int height, float scale) {
        screenWidth = width;
        screenHeight = height;
        density = scale;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * The designer's auto scale: scale = 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1), applied
     * to each view's position, size and text size.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * ((screenWidth + screenHeight) / (750 * density) - 1);
        if (scale == 1)
            return;
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> vw = v.vw;
            vw.setLeft((int) (vw.getLeft() * scale));
            vw.setTop((int) (vw.getTop() * scale));
            if (vw.getWidth() > 0)
                vw.setWidth((int) (vw.getWidth() * scale));
            if (vw.getHeight() > 0)
                vw.setHeight((int) (vw.getHeight() * scale));
            if (vw.getObject() instanceof TextView) {
                TextView tv = (TextView) vw.getObject();
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * scale));
            }
        }
    }
}
