/*
 * Checks the credits screen reached from main's menu. It must show the app name in a visible label
 * and lay out its scroll view, and both its own button and a back key press must finish it.
 */
package jalranor.com;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditsTest {
    @Test
    public void creditsShowTheAppAndClose() throws Exception {
        main m = App.startMain().get();
        App.clickMenu(m, "Créditos");
        creditos cr = App.open(creditos.class).get();
        assertTrue(App.text(cr._label1).contains("Leccionario Movil"));
        assertTrue(cr._label1.getVisible());
        assertTrue(cr._scrollview1.getWidth() > 0);
        cr._button1.getObject().performClick();
        assertTrue(cr.isFinishing());

        App.clickMenu(m, "Créditos");
        cr = App.open(creditos.class).get();
        // Back is sent as a down event followed by an up event, the same pair a real key press
        // delivers.
        cr.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        cr.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(cr.isFinishing());
    }
}
