/*
 * Stand-in for the WebViewExtras library's SslErrorHandler wrapper.
 */
package uk.co.jalmevik.b4a.webkit;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Has no methods here, unlike the library's wrapper, which offers Proceed and Cancel.
 */
public class SslErrorHandler extends AbsObjectWrapper<android.webkit.SslErrorHandler> {
}
