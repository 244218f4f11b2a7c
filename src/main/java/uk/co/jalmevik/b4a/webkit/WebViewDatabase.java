package uk.co.jalmevik.b4a.webkit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps the WebViewDatabase that all WebViews in the app share, so B4A code can check for and
 * clear the data they saved.
 */
@BA.ShortName("WebViewDatabase")
public class WebViewDatabase extends AbsObjectWrapper<android.webkit.WebViewDatabase> {


    public void Initialize(BA pBA) {
        // Must run before any other method, since each one goes through getObject(). getInstance
        // returns one shared instance, so every wrapper acts on the same stored data.
        setObject(android.webkit.WebViewDatabase.getInstance(pBA.context));
    }

    /**
     * Clear all the saved form data entries
     */
    public void ClearFormData() {
        getObject().clearFormData();
    }

    /**
     * Clear all the stored HTTP authentication (username, password) pairs.
     */
    public void ClearHttpAuthUsernamePassword() {
        getObject().clearHttpAuthUsernamePassword();
    }

    /**
     * Clear all the stored username/password pairs for web forms.
     */
    public void ClearUsernamePassword() {
        getObject().clearUsernamePassword();
    }

    /**
     * Returns true if form data entries exist in the WebView database
     * @return true if form data entries exist in the WebView database
     *
     */
    public boolean HasFormData() {
        return getObject().hasFormData();
    }

    /**
     * Returns true if HTTP authentication credentials are saved in the WebView database.
     */
    public boolean HasHttpAuthUsernamePassword() {
        return getObject().hasHttpAuthUsernamePassword();
    }

    /**
     * Returns true if web form username/password pairs are saved in the WebView database.
     */
    public boolean HasUsernamePassword() {
        return getObject().hasUsernamePassword();
    }


}
