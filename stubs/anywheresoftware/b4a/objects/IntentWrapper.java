/*
 * Stand-in for B4A's IntentWrapper.
 */
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_SEND = Intent.ACTION_SEND;

    public void Initialize(String action, String uri) {
        Intent intent = new Intent(action);
        if (uri.length() > 0)
            intent.setData(Uri.parse(uri));
        setObject(intent);
    }

    public void SetType(String type) {
        getObject().setType(type);
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof CharSequence)
            getObject().putExtra(name, value.toString());
        else
            getObject().putExtra(name, (Serializable) value);
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
