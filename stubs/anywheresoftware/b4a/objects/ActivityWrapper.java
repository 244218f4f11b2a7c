/*
 * Stand-in for B4A's ActivityWrapper: the screen's root panel. LoadLayout inflates
 * res/layout/<name>.xml, binds each view with an id to the activity's field _<id> under the event
 * prefix <id>, then runs the layout's designer script.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        setObject(ba.vg);
    }

    /**
     * B4A loads the layout from its .bal designer file in the assets and returns the LayoutValues
     * of the variant it loaded. This stub inflates res/layout XML instead and returns nothing, so
     * each layout must exist there under the lower-cased name.
     */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        Context context = ba.context;
        String name = layoutFile.toLowerCase(BA.cul);
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        BALayout root = getObject();
        int first = root.getChildCount();
        LayoutInflater.from(context).inflate(id, root, true);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (int i = first; i < root.getChildCount(); i++)
            bind(root.getChildAt(i), ba, views);
        int width = root.getWidth(), height = root.getHeight();
        LayoutBuilder.setScreen(width, height, BALayout.getDeviceScale());
        Class.forName(context.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, BALayout.getDeviceScale());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bind(View view, BA ba, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            ViewWrapper wrapper;
            Field field = null;
            try {
                field = ba.activity.getClass().getField("_" + name);
                wrapper = (ViewWrapper) field.get(ba.activity);
            } catch (NoSuchFieldException e) {
                wrapper = new ViewWrapper<View>();
            }
            if (wrapper == null) {
                wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
                field.set(ba.activity, wrapper);
            }
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, name, true);
            views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
        }
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                bind(group.getChildAt(i), ba, views);
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void AddMenu(String title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
    }

    public void Finish() {
        ba.activity.finish();
    }
}
