/*
 * Stand-in for the WebViewExtras library's DefaultWebViewClient: a WebViewClient that raises
 * eventName_receivederror(view, errorCode, description, failingUrl) and
 * eventName_receivedsslerror(view, handler, error).
 */
package uk.co.jalmevik.b4a.webkit;

import android.net.http.SslError;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class DefaultWebViewClient extends AbsObjectWrapper<WebViewClient> {
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul);
        setObject(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ba.raiseEvent(this, event + "_receivederror", wrap(view), errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, SslError error) {
                SslErrorHandler h = new SslErrorHandler();
                h.setObject(handler);
                uk.co.jalmevik.b4a.net.http.SslError e = new uk.co.jalmevik.b4a.net.http.SslError();
                e.setObject(error);
                ba.raiseEvent(this, event + "_receivedsslerror", wrap(view), h, e);
            }
        });
    }

    private static FlingableWebView wrap(WebView view) {
        FlingableWebView wv = new FlingableWebView();
        wv.setObject(view);
        return wv;
    }
}
