/*
 * Drives lecturamanualrestosemana, the weekday picker reached through the rest-of-week option of
 * lecturamanual, from season through week to day; the static step tracks progress. Some seasons
 * list their weeks or days as generated rows in a scroll view, and some options relabel or hide
 * the day buttons. A finished choice builds one or two entry codes, closes the picker and opens
 * muestralectura. assertOpened checks both the HTML shown and the plain text derived from it.
 */
package jalranor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.CompoundButtonWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class WeekdayPickerTest {
    private static lecturamanualrestosemana openPicker() throws Exception {
        return openPicker(App.startMain().get());
    }

    /**
     * Takes an already started main, so a test can open today's reading first and then reach the
     * picker from the same main.
     */
    private static lecturamanualrestosemana openPicker(main m) throws Exception {
        App.clickMenu(m, "Lectura manual");
        lecturamanual lm = App.open(lecturamanual.class).get();
        lm._rbrestosemana.getObject().performClick();
        return App.open(lecturamanualrestosemana.class).get();
    }

    /** A click, then the timer's next tick. */
    private static void choose(View v) {
        v.performClick();
        // Idling 300 ms lets the picker's timer tick, which is what moves it on after a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void choose(CompoundButtonWrapper.RadioButtonWrapper rb) {
        choose(rb.getObject());
    }

    /** The reading that the picker opened, with the code(s) it built. */
    private static muestralectura assertOpened(lecturamanualrestosemana p, String... codes) throws Exception {
        assertTrue(p.isFinishing());
        // Joins the HTML entries in the order given, for example oi051 then ox051e. The length
        // check keeps an empty expectation from passing the endsWith test trivially.
        String expected = "";
        for (String code : codes)
            expected += lecturas._textforcode(null, code);
        assertTrue(expected.length() > 0);
        muestralectura ml = App.open(muestralectura.class).get();
        assertTrue(App.html(ml.webView1.getObject()).endsWith(expected));
        // The plain text equals the HTML with each <br> turned into a literal backslash-n and
        // every other tag removed. The four backslashes in the literal give one backslash in the
        // replacement.
        assertEquals(expected.replaceAll("<br>", "\\\\n").replaceAll("<[^>]*>", ""), calculofechas._readingplaintext);
        return ml;
    }

    @Test
    public void adventThirdWeekWednesdayOpensItsReading() throws Exception {
        App.today(2026, 12, 8); // today's reading first, on a date with an alternate reading
        main m = App.startMain().get();
        App.clickMenu(m, "Lectura de hoy");
        App.open(muestralectura.class);
        lecturamanualrestosemana p = openPicker(m);
        choose(p._rbadviento);
        assertTrue(p._resto_adviento.getVisible());
        choose(p._rb3semadv);
        assertTrue(p._panel_diasemana.getVisible());
        // Advent weeks show no Saturday button.
        assertFalse(p._rbsabado.getVisible());
        choose(p._rbmiercoles);
        muestralectura ml = assertOpened(p, "ad032");
        App.swipe(ml.webView1.getObject(), -100, 300); // a hand-picked reading has no alternate
        assertTrue(ml.webView1.getVisible());
    }

    @Test
    public void eachSeasonBuildsItsCode() throws Exception {
        lecturamanualrestosemana p = openPicker();
        choose(p._rbordinario);
        choose(p._rbordimpar);
        ViewGroup weeks = (ViewGroup) p._scrollview1.getPanel().getObject().getChildAt(0);
        // _rbordimpar leads to a list of 34 week rows.
        assertEquals(34, weeks.getChildCount());
        // Index 4 is the fifth week. With Tuesday it opens oi051 plus the extra ox051e.
        choose(weeks.getChildAt(4));
        choose(p._rbmartes);
        assertOpened(p, "oi051", "ox051e");

        p = openPicker();
        choose(p._rbnavidad);
        ViewGroup days = (ViewGroup) p._scrollview1.getPanel().getObject().getChildAt(0);
        // Christmas lists 19 day rows, and index 2 opens nv28.
        assertEquals(19, days.getChildCount());
        choose(days.getChildAt(2));
        assertOpened(p, "nv28");

        p = openPicker();
        choose(p._rbnavidad);
        days = (ViewGroup) p._scrollview1.getPanel().getObject().getChildAt(0);
        View day13 = days.getChildAt(18);
        // The last row, index 18, must fit inside both the row container and the scroll panel so
        // that it can be reached. Its tag is "13".
        assertTrue(day13.getBottom() <= days.getHeight() && days.getBottom() <= p._scrollview1.getPanel().getHeight());
        choose(day13);
        assertEquals("13", day13.getTag());

        p = openPicker();
        choose(p._rbcuaresma);
        choose(p._rbrescua1);
        // This Lent option relabels Monday as Miercoles de Ceniza and hides Friday. Monday then
        // opens cu000.
        assertEquals("Miercoles de Ceniza", App.text(p._rblunes));
        assertFalse(p._rbviernes.getVisible());
        choose(p._rblunes);
        assertOpened(p, "cu000");

        p = openPicker();
        choose(p._rbcuaresma);
        choose(p._rbrescua4);
        // This Lent option relabels _rbadv23 as a free-choice reading, which opens cu03x.
        assertEquals("Lectura de libre Eleccion", App.text(p._rbadv23));
        choose(p._rbadv23);
        assertOpened(p, "cu03x");

        p = openPicker();
        choose(p._rbpascua);
        choose(p._rbrespas2);
        choose(p._rblunes);
        assertOpened(p, "ps010");

        p = openPicker();
        choose(p._rbadviento);
        choose(p._rbfijasadv);
        // The fixed-date Advent option relabels Monday as Dia 17 and shows _rbadv24, which opens
        // ad24.
        assertEquals("Dia 17", App.text(p._rblunes));
        assertTrue(p._rbadv24.getVisible());
        choose(p._rbadv24);
        assertOpened(p, "ad24");
    }

    @Test
    public void nextWithTheChoiceMissingStays() throws Exception {
        lecturamanualrestosemana p = openPicker();
        p._btn_siguente.getObject().performClick();
        // With no season chosen, Next stays on step 1.
        assertEquals(1, lecturamanualrestosemana.step);
        choose(p._rbpascua);
        p._btn_siguente.getObject().performClick();
        // After Easter is chosen, Next leads to step 3.
        assertEquals(3, lecturamanualrestosemana.step);
        p._rbrespas3.setChecked(true);
        p._btn_siguente.getObject().performClick(); // Next advances at once
        assertEquals(4, lecturamanualrestosemana.step);
        // On step 4 with no day chosen, Next neither advances nor finishes the picker.
        p._btn_siguente.getObject().performClick();
        assertEquals(4, lecturamanualrestosemana.step);
        assertFalse(p.isFinishing());
    }

    @Test
    public void backGoesToStepOneWithEveryChoiceCleared() throws Exception {
        lecturamanualrestosemana p = openPicker();
        choose(p._rbordinario);
        assertEquals(2, lecturamanualrestosemana.step);
        // Back returns to step 1 and shows the season panel.
        p._btn_atras.getObject().performClick();
        assertEquals(1, lecturamanualrestosemana.step);
        assertTrue(p._panel_tiempo.getVisible());
        choose(p._rbcuaresma);
        choose(p._rbrescua2);
        assertEquals(4, lecturamanualrestosemana.step);
        p._btn_atras.getObject().performClick();
        assertEquals(1, lecturamanualrestosemana.step);
        // The season and week checks are cleared too, so an earlier choice cannot carry over.
        assertFalse(p._rbcuaresma.getChecked() || p._rbrescua2.getChecked());
        assertTrue(p._panel_tiempo.getVisible());
        // Back on step 1 closes the picker and returns to lecturamanual.
        p._btn_atras.getObject().performClick();
        assertTrue(p.isFinishing());
        App.open(lecturamanual.class);
    }
}
