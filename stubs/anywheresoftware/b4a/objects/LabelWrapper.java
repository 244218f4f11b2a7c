/*
 * Stand-in for B4A's LabelWrapper.
 */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

/**
 * Without a newView override, Initialize throws, unlike B4A, where a Label can also be created in
 * code.
 */
public class LabelWrapper extends TextViewWrapper<TextView> {
}
