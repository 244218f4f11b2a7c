/*
 * Stand-in for the WebViewExtras library's FlingableWebView: a WebView whose gestures raise
 * eventName_fling(velocityX, velocityY, distanceX, distanceY) and eventName_singletap(x, y); each
 * sub returns whether it consumed the gesture.
 */
package uk.co.jalmevik.b4a.webkit;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.WebViewWrapper;

public class FlingableWebView extends WebViewWrapper {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        Context context = getObject().getContext();
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return Boolean.TRUE.equals(ba.raiseEvent(FlingableWebView.this, eventName + "_fling", velocityX, velocityY,
                        e2.getX() - e1.getX(), e2.getY() - e1.getY()));
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return Boolean.TRUE.equals(ba.raiseEvent(FlingableWebView.this, eventName + "_singletap", e.getX(), e.getY()));
            }
        });
        getObject().setOnTouchListener((View v, MotionEvent event) -> detector.onTouchEvent(event));
    }

    public void setZoomEnabled(boolean enabled) {
        WebView wv = getObject();
        wv.getSettings().setSupportZoom(enabled);
        wv.getSettings().setBuiltInZoomControls(enabled);
    }

    public void SetWebViewClient(WebViewClient client) {
        getObject().setWebViewClient(client);
    }
}
