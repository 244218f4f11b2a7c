/*
 * Stand-in for the B4A TTS library (its package name is the library's own): wraps Android's
 * TextToSpeech and raises eventName_ready(success) once the engine has started.
 */
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

public class TTS {
    private TextToSpeech tts;
    private float pitch = 1, speechRate = 1;

    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_ready";
        tts = new TextToSpeech(ba.context, status -> ba.raiseEvent(TTS.this, event, status == TextToSpeech.SUCCESS));
    }

    public boolean IsInitialized() {
        return tts != null;
    }

    public void Speak(String text, boolean clearQueue) {
        tts.setPitch(pitch);
        tts.setSpeechRate(speechRate);
        tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, null);
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setSpeechRate(float speechRate) {
        this.speechRate = speechRate;
    }

    public void Stop() {
        if (tts != null)
            tts.stop();
    }

    public void Release() {
        if (tts != null)
            tts.shutdown();
        tts = null;
    }
}
