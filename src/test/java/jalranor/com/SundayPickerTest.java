/*
 * Drives lecturamanualdominical, the Sunday picker reached from main through the Sunday option of
 * lecturamanual, through three steps: cycle, season, then Sunday. _stepindex records the current
 * step, and each step shows its own panel. Clicking a radio button advances only on the picker's
 * timer tick, so choose idles the looper. Picking a Sunday closes the picker and opens
 * muestralectura on the reading for a four-digit code. Back undoes one step at a time, and from
 * the first step it closes the picker.
 */
package jalranor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import anywheresoftware.b4a.objects.CompoundButtonWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SundayPickerTest {
    private static lecturamanualdominical openPicker() throws Exception {
        main m = App.startMain().get();
        App.clickMenu(m, "Lectura manual");
        lecturamanual lm = App.open(lecturamanual.class).get();
        // Choosing the Sunday option finishes lecturamanual, so the picker is fetched only after
        // that.
        lm._rbdominical.getObject().performClick();
        assertTrue(lm.isFinishing());
        return App.open(lecturamanualdominical.class).get();
    }

    /** A click on a radio button, then the timer's next tick. */
    private static void choose(CompoundButtonWrapper.RadioButtonWrapper rb) {
        rb.getObject().performClick();
        // Idling 500 ms lets the pending timer tick run, which is what moves the picker to its
        // next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A finger's tap where the view is on screen: whatever is drawn on top there takes it. */
    private static void tap(Activity a, View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // Aims at the view's centre in window coordinates. For a view at (40, 100) that is 200
        // wide and 60 high, the tap lands at (140, 130).
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down by 50 ms, a short tap rather than a long press.
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void cycleSeasonAndSundayOpenTheirReading() throws Exception {
        lecturamanualdominical p = openPicker();
        assertTrue(p._panel_ciclo.getVisible());
        choose(p._rbcicloc);
        // Choosing cycle C moves from step 1 to step 2, where the season panel shows.
        assertEquals(2, lecturamanualdominical._stepindex);
        assertTrue(p._panel_tiempo.getVisible());
        choose(p._rbadviento);
        assertEquals(3, lecturamanualdominical._stepindex);
        assertTrue(p._dominical_adviento.getVisible());
        choose(p._rbdomadv1);
        assertTrue(p.isFinishing());
        muestralectura ml = App.open(muestralectura.class).get();
        // The first Sunday of Advent opens code 2000. The page ends with that entry's HTML and
        // carries its title together with the cycle.
        assertTrue(App.html(ml.webView1.getObject()).endsWith(lecturas._textforcode(null, "2000")));
        assertTrue(App.html(ml.webView1.getObject()).contains("I Domingo de Adviento - Ciclo C"));
        // The shared text uses the plain-text entry for the same code, with literal \n marks
        // turned into newlines.
        assertTrue(App.sharedText(ml).contains(lecturastxt._textforcode(null, "2000").replace("\\n", "\n")));
    }

    @Test
    public void nextWithoutAChoiceShowsTheStepsToastAndStays() throws Exception {
        lecturamanualdominical p = openPicker();
        // With no cycle checked, Next shows a toast and stays on step 1. Each later step has its
        // own message.
        p._btn_siguente.getObject().performClick();
        assertEquals("Debe seleccionar al menos un ciclo", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lecturamanualdominical._stepindex);
        // Here the choice is set directly, and Next does the advancing.
        p._rbciclob.getObject().setChecked(true);
        p._btn_siguente.getObject().performClick(); // Next advances at once
        assertEquals(2, lecturamanualdominical._stepindex);
        p._btn_siguente.getObject().performClick();
        assertEquals("Debe seleccionar al menos un tiempo", ShadowToast.getTextOfLatestToast());
        p._rbsantos.getObject().setChecked(true);
        p._btn_siguente.getObject().performClick();
        assertEquals(3, lecturamanualdominical._stepindex);
        p._btn_siguente.getObject().performClick();
        assertEquals("Debe seleccionar al menos una lectura", ShadowToast.getTextOfLatestToast());
        // With no Sunday chosen, the picker stays on step 3 and does not finish.
        assertEquals(3, lecturamanualdominical._stepindex);
    }

    @Test
    public void pascuaListsFourteenRowsAndARowOpensAtOnce() throws Exception {
        lecturamanualdominical p = openPicker();
        choose(p._rbciclob);
        choose(p._rbpascua);
        // The Easter rows are radio buttons built inside the first child of the scroll view's
        // inner panel.
        ViewGroup rows = (ViewGroup) p._scrollview1.getPanel().getObject().getChildAt(0);
        assertTrue(p._scrollview1.getVisible());
        assertEquals(14, rows.getChildCount());
        // Index 4 is the fifth row, labelled Resurreccion. Clicking it opens code 1204 at once,
        // with no Next.
        RadioButton easter = (RadioButton) rows.getChildAt(4);
        assertEquals("Resurreccion", easter.getText().toString());
        easter.performClick();
        assertTrue(p.isFinishing());
        assertTrue(App.html(App.open(muestralectura.class).get().webView1.getObject())
                .endsWith(lecturas._textforcode(null, "1204")));
    }

    @Test
    public void ordinarioListsThirtyFourRows() throws Exception {
        lecturamanualdominical p = openPicker();
        choose(p._rbciclob);
        choose(p._rbordinario);
        ViewGroup rows = (ViewGroup) p._scrollview1.getPanel().getObject().getChildAt(0);
        assertEquals(34, rows.getChildCount());
        // Index 33, the last of the 34 rows, is Cristo Rey, which opens code 1433.
        assertEquals("Cristo Rey", ((RadioButton) rows.getChildAt(33)).getText().toString());
        rows.getChildAt(33).performClick();
        assertTrue(App.html(App.open(muestralectura.class).get().webView1.getObject())
                .endsWith(lecturas._textforcode(null, "1433")));
    }

    @Test
    public void backGoesOneStepBackThenToTheManualScreen() throws Exception {
        lecturamanualdominical p = openPicker();
        choose(p._rbcicloc);
        choose(p._rbpascua);
        // From step 3, Back hides the Sunday list and shows the season panel again.
        p._btn_atras.getObject().performClick();
        assertEquals(2, lecturamanualdominical._stepindex);
        assertFalse(p._scrollview1.getVisible());
        assertTrue(p._panel_tiempo.getVisible());
        p._btn_atras.getObject().performClick();
        assertEquals(1, lecturamanualdominical._stepindex);
        assertTrue(p._panel_ciclo.getVisible());
        tap(p, p._rbciclob.getObject()); // the cycles show on top, so a new one can be chosen
        assertEquals(2, lecturamanualdominical._stepindex);
        // Choosing cycle B sets _cycleindex to 1 and moves on to step 2.
        assertEquals(1, lecturamanualdominical._cycleindex);
        // The first Back returns from step 2 to step 1, and the second closes the picker.
        p._btn_atras.getObject().performClick();
        p._btn_atras.getObject().performClick();
        assertTrue(p.isFinishing());
        // Closing the picker leads back to the lecturamanual screen, which is fetched here.
        App.open(lecturamanual.class);
    }
}
