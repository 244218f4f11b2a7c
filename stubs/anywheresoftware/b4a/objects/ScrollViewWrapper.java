/*
 * Stand-in for B4A's ScrollViewWrapper: a vertical ScrollView whose content is one panel.
 */
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The inner panel; a scroll view loaded from a layout gets an empty one on first use. */
    public PanelWrapper getPanel() {
        ScrollView sv = getObject();
        if (sv.getChildCount() == 0)
            sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        PanelWrapper panel = new PanelWrapper();
        panel.setObject((BALayout) sv.getChildAt(0));
        return panel;
    }
}
