/*
 * Stand-in for the WebViewExtras library's SslError wrapper.
 */
package uk.co.jalmevik.b4a.net.http;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SslError extends AbsObjectWrapper<android.net.http.SslError> {
}
