/*
 * Stand-in for B4A's CompoundButtonWrapper and its radio button and check box. As in B4A, radio
 * buttons group by parent: checking one unchecks the other radio buttons of the same parent.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected View newView(Context context) {
            return new RadioButton(context);
        }

        @Override
        public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            super.innerInitialize(ba, eventName, keepOldObject);
            // No eventName_checkedchange event is raised, unlike B4A, whose radio buttons and
            // check boxes raise it; this listener only unchecks the sibling radio buttons.
            getObject().setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked && button.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) button.getParent();
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View other = parent.getChildAt(i);
                        if (other != button && other instanceof RadioButton)
                            ((RadioButton) other).setChecked(false);
                    }
                }
            });
        }
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected View newView(Context context) {
            return new CheckBox(context);
        }
    }
}
