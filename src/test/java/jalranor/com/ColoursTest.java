/*
 * Drives the Colores screen (config) through its colour dialogs. It checks the preview WebView's
 * CSS colour name, the values saved in statemanager and main's static colours, and the answers to
 * leaving with unsaved changes. Dialogs are answered by a task queued before the click that opens
 * them. main is kept, so its static settings and menu can be read after config finishes.
 */
package jalranor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class ColoursTest {
    /**
     * Kept to read the colours after config finishes and to open today's reading afterwards.
     */
    private main main;

    private config openColours() throws Exception {
        main = App.startMain().get();
        App.clickMenu(main, "Colores");
        return App.open(config.class).get();
    }

    /** Answers the next dialog: taps the swatch of the colour given (if any), then the button. */
    private static void answer(Integer colour, int button) {
        // Queued before the click that opens the dialog, so it runs once the dialog is showing
        // while that click still waits for the answer. Swatches are found by a tag equal to their
        // colour.
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (colour != null)
                dialog.getWindow().getDecorView().findViewWithTag(colour).performClick();
            dialog.getButton(button).performClick();
        });
    }

    private static void back(config c) {
        c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void aPickedTextColourIsSavedAndUsedByTodaysReading() throws Exception {
        App.today(2026, 12, 16);
        config c = openColours();
        // With no change, the preview uses the default text colour.
        assertTrue(App.html(c._webview11.getObject()).contains("color:Black}"));
        answer(0xFFFF0000, AlertDialog.BUTTON_POSITIVE);
        c._btncolor.getObject().performClick();
        assertTrue(App.html(c._webview11.getObject()).contains("color:Red}"));
        answer(-14474460, AlertDialog.BUTTON_POSITIVE);
        c._btncolor2.getObject().performClick();
        c._btnok.getObject().performClick();
        assertTrue(c.isFinishing());
        assertEquals(0xFFFF0000, main._fontcolor);
        assertEquals(-14474460, main._backcolor);
        // Stored as signed decimal strings: 0xFFFF0000 is -65536.
        assertEquals("-65536", statemanager._getvalue(null, "colorFuente"));
        assertEquals("-14474460", statemanager._getvalue(null, "colorFondo"));
        App.clickMenu(main, "Lectura de hoy");
        // Today's reading uses the saved text colour.
        assertTrue(App.html(App.open(muestralectura.class).get().webView1.getObject()).contains("color:Red}"));
    }

    @Test
    public void backAnswersNothingChangedSaveDontSaveAndCancel() throws Exception {
        config c = openColours();
        back(c);
        App.idle();
        assertEquals("Colores no cambiados. Saliendo.", ShadowToast.getTextOfLatestToast());
        assertTrue(c.isFinishing());

        // Guardar (negative) saves, No guardar (neutral) leaves unsaved, Cancelar (positive) stays
        Object[][] cases = {{AlertDialog.BUTTON_NEGATIVE, "Guardar", "Guardando cambios"},
                {AlertDialog.BUTTON_NEUTRAL, "No guardar", "Cambios no guardados. Saliendo."},
                {AlertDialog.BUTTON_POSITIVE, "Cancelar", null}};
        for (Object[] k : cases) {
            c = openColours();
            answer(0xFF0000FF, AlertDialog.BUTTON_POSITIVE);
            c._btncolor.getObject().performClick();
            ShadowToast.reset();
            back(c);
            // The answer is queued before idle runs the posted back handling that shows the
            // question.
            answer(null, (Integer) k[0]);
            App.idle();
            AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("¿Desea guardar los cambios?", shadowOf(asked).getMessage().toString());
            assertEquals(k[1], asked.getButton((Integer) k[0]).getText().toString());
            assertEquals(k[2], ShadowToast.getTextOfLatestToast());
            // When the change is not saved, main keeps the default black, 0xFF000000.
            assertEquals("Guardando cambios".equals(k[2]) ? 0xFF0000FF : 0xFF000000, main._fontcolor);
            // Only Cancelar leaves the screen open.
            assertEquals(k[2] != null, c.isFinishing());
        }
    }

    @Test
    public void aColourIsNamedByTheNearestCssColourWithoutSpaces() throws Exception {
        config c = openColours();
        // 0xFF444444 has no exact CSS name, so the nearest one is used, without spaces.
        answer(0xFF444444, AlertDialog.BUTTON_POSITIVE);
        c._btncolor.getObject().performClick();
        assertTrue(App.html(c._webview11.getObject()).contains("color:DarkSlateGray}"));
        answer(0xFFCCCCCC, AlertDialog.BUTTON_POSITIVE);
        c._btncolor.getObject().performClick();
        assertTrue(App.html(c._webview11.getObject()).contains("color:Silver}"));
        // The negative button discards the pick, so the preview stays Silver.
        answer(0xFF008000, AlertDialog.BUTTON_NEGATIVE); // Descartar keeps the colour
        c._btncolor.getObject().performClick();
        assertTrue(App.html(c._webview11.getObject()).contains("color:Silver}"));
    }
}
