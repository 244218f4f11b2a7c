/*
 * Plain stand-in for the AdMob banner (an ad service, not rebuilt here): a blank view of the
 * banner's place, with no network and no ads.
 */
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
    public static final String SIZE_SMART_BANNER = "SMART_BANNER";
    public static final String SIZE_IAB_BANNER = "IAB_BANNER";

    /**
     * eventName, adUnitId and size are ignored here, so this stub never raises an event such as
     * ReceiveAd or FailedToReceiveAd, which the B4A AdMob wrapper raises once a load ends.
     */
    public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
        setObject(new View(ba.context));
    }

    /** Nothing is fetched: the blank view stays as it is. */
    public void LoadAd() {
        getObject().setVisibility(View.VISIBLE);
    }

    public void Pause() {
        getObject().setEnabled(false);
    }

    public void Resume() {
        getObject().setEnabled(true);
    }
}
