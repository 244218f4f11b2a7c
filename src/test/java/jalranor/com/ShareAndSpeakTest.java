/*
 * Exercises the share and read-aloud features of muestralectura on today's reading. openToday
 * returns the controller, so a test can drive the activity's lifecycle. Sharing sends
 * calculofechas._readingplaintext with its literal \n marks turned into real line breaks. Speaking
 * turns those marks into pauses and splits a long text into chunks of at most 4000 characters.
 * Each later chunk is sent when the app receives the broadcast that the speech queue has finished.
 * Robolectric is told to instrument the b4a keywords package as well.
 */
package jalranor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class ShareAndSpeakTest {
    private static ActivityController<muestralectura> openToday(int year, int month, int day) throws Exception {
        // The date is fixed before main starts, so the reading that opens is the one for that
        // date.
        App.today(year, month, day);
        main m = App.startMain().get();
        App.clickMenu(m, "Lectura de hoy");
        return App.open(muestralectura.class);
    }

    @Test
    public void shareSendsThePlainTextOfTheVisibleReading() throws Exception {
        // 8 December has an alternate reading, which the swipe further down brings into view.
        muestralectura ml = openToday(2026, 12, 8).get();
        String text = App.sharedText(ml);
        // Expected prefix: a fixed heading, a blank line, then the reading with each literal
        // backslash-n replaced by a newline. The replace on "<" splices the converted reading into
        // that prefix.
        assertTrue(text, text.startsWith("Han compartido la lectura de hoy\n\n<"
                .replace("<", calculofechas._readingplaintext.replace("\\n", "\n"))));
        assertTrue(text, text.contains("\n Enviado a través de Leccionario Movil\n\n"));
        // No escaped line marks or HTML bold tags may remain in what is shared.
        assertFalse(text, text.contains("\\n") || text.contains("<b>"));
        // A fast leftward swipe shows the alternate reading, and sharing then sends that reading
        // instead.
        App.swipe(ml.webView1.getObject(), -100, 300);
        text = App.sharedText(ml);
        assertTrue(text, text.contains("Inmaculada Concepción"));
    }

    @Test
    public void readAloudWaitsForTheEngineAndSpeaksALongTextChunkByChunk() throws Exception {
        ActivityController<muestralectura> c = openToday(2026, 12, 16);
        muestralectura ml = c.get();
        // Read-aloud stays disabled until the engine reports its init result, which the test
        // delivers by hand through the listener.
        assertFalse(ml._button4.getEnabled());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(ml._button4.getEnabled());

        ml._button4.getObject().performClick();
        // A double line mark becomes a semicolon and a single one a period. The double replacement
        // must run first, or each double mark would turn into two periods.
        assertEquals(calculofechas._readingplaintext.replace("\\n\\n", ";").replace("\\n", "."),
                shadowOf(tts).getLastSpokenText());

        StringBuilder longText = new StringBuilder();
        // Builds at least 9000 characters, with a line mark after words 0, 20, 40 and so on. At
        // 4000 characters a chunk, the speech needs three chunks.
        for (int i = 0; longText.length() < 9000; i++)
            longText.append("palabra").append(i).append(i % 20 == 0 ? "\\n" : " ");
        calculofechas._readingplaintext = longText.toString();
        ml._button4.getObject().performClick();
        String spoken = longText.toString().replace("\\n", ".");
        for (int i = 0; i < 3; i++) { // the third finds no chunk left
            // The click spoke the first chunk. The first two broadcasts bring chunks two and
            // three.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED));
            App.idle();
        }
        List<String> said = shadowOf(tts).getSpokenTextList();
        // Four utterances: the short reading from the first click, then the three chunks, which
        // joined give back the whole converted text.
        assertEquals(4, said.size());
        assertEquals(spoken, String.join("", said.subList(1, 4)));
        int cut = 0;
        for (String chunk : said.subList(1, 3)) { // every cut falls at a space
            assertTrue(chunk.length() <= 4000);
            // cut sums the chunk lengths so far, so spoken.charAt(cut) is the first character
            // after each chunk. A space there means no word was split.
            cut += chunk.length();
            assertEquals(' ', spoken.charAt(cut));
        }
        assertEquals(3, muestralectura._chunkcount);

        // Pausing shuts the engine down and resets _chunktospeak to 0. Resuming must create a new
        // TextToSpeech instance.
        c.pause();
        assertTrue(shadowOf(tts).isShutdown());
        assertEquals(0, muestralectura._chunktospeak);
        c.resume();
        App.idle();
        assertNotSame(tts, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void aFailedEngineKeepsReadAloudOff() throws Exception {
        muestralectura ml = openToday(2026, 12, 16).get();
        // An ERROR init result shows a toast and leaves read-aloud disabled.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals("Error al iniciar el motor de lectura", ShadowToast.getTextOfLatestToast());
        assertFalse(ml._button4.getEnabled());
    }
}
