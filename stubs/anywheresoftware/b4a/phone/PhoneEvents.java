/*
 * Stand-in for the B4A Phone library's PhoneEvents: a broadcast receiver that raises
 * eventName_texttospeechfinish(intent) when Android's text-to-speech queue has been processed.
 */
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
    private BroadcastReceiver receiver;
    private Context context;

    public void InitializeWithPhoneState(final BA ba, String eventName, Phone.PhoneId phoneId) {
        stopListening();
        final String event = eventName.toLowerCase(BA.cul) + "_texttospeechfinish";
        context = ba.context;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                IntentWrapper iw = new IntentWrapper();
                iw.setObject(intent);
                ba.raiseEvent(PhoneEvents.this, event, iw);
            }
        };
        // Only the text-to-speech finish broadcast is received, and phoneId is ignored; the
        // library's PhoneEvents also raises its phone-state and other system events.
        IntentFilter filter = new IntentFilter(TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);
        // The broadcast comes from the speech engine, another app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else
            context.registerReceiver(receiver, filter);
    }

    private void stopListening() {
        if (receiver != null)
            context.unregisterReceiver(receiver);
        receiver = null;
    }
}
