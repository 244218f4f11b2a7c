/*
 * Stand-in for B4A's WebViewWrapper.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * A WebView with default settings: unlike B4A's WebView, JavaScript is not turned on, and no
 * PageFinished or OverrideUrl events are raised.
 */
public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected View newView(Context context) {
        return new WebView(context);
    }

    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }
}
