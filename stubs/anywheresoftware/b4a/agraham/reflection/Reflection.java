/*
 * Stand-in for agraham's Reflection library: the long-click listener that the app sets on a Target
 * view. The sub gets the view and returns whether the long click is consumed.
 */
package anywheresoftware.b4a.agraham.reflection;

import android.view.View;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public void SetOnLongClickListener(final BA ba, String subName) {
        final String sub = subName.toLowerCase(BA.cul);
        ((View) Target).setOnLongClickListener(v -> Boolean.TRUE.equals(ba.raiseEvent(v, sub, v)));
    }
}
