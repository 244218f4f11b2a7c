/*
 * Checks the today's-reading screen and the date calculation behind it.
 * calculofechas._computeyearcalendar takes a date and sets a reading code, an optional extra code,
 * the joined HTML and plain text, and whether a fixed-date alternate exists. code() joins the two
 * codes with a plus sign. muestralectura shows the HTML in webView1, styled with main's font size
 * and colours, and the alternate in webView2 behind a fast swipe. Font size, the news panel, the
 * button bar and the restricted-date ad layout are checked too, along with what each saves through
 * statemanager.
 */
package jalranor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.BALayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class TodayReadingTest {
    private static muestralectura openToday(int year, int month, int day) throws Exception {
        // Sets the date before main starts and reaches the reading through main's menu, as a user
        // would.
        App.today(year, month, day);
        main m = App.startMain().get();
        App.clickMenu(m, "Lectura de hoy");
        return App.open(muestralectura.class).get();
    }

    private static String code(int year, int month, int day) throws Exception {
        calculofechas._computeyearcalendar(null, year, month, day);
        // Example: 24 December 2026 sets _resultcode to ad24 and _extracode to 101, so this
        // returns "ad24+101".
        return calculofechas._resultcode + (calculofechas._hasextra ? "+" + calculofechas._extracode : "");
    }

    @Test
    public void todaysEntryShowsInTheUsersStyle() throws Exception {
        muestralectura ml = openToday(2026, 12, 16);
        String html = App.html(ml.webView1.getObject());
        // The page starts with a style block built from the default size 20 and black text. The
        // entry's HTML follows unchanged at the end.
        assertTrue(html, html.startsWith("<meta charset='utf-8'><style> a1 {font-size:20; color:Black}"));
        assertTrue(html, html.endsWith(lecturas._textforcode(null, "ad032")));
        assertTrue(html, html.contains("Miércoles de la III semana de Adviento"));
        assertTrue(ml.webView1.getVisible());
        // 16 December has no alternate, so no notice dialog appears.
        assertFalse(calculofechas._alternateexists);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eachPeriodGivesItsCode() throws Exception {
        // Started first so that main's static state, such as _localeparts, is set before codes are
        // computed.
        App.startMain();
        assertEquals("ad010", code(2026, 11, 30));
        assertEquals("ad032", code(2026, 12, 16));
        assertEquals("1003", code(2026, 12, 20)); // 2027 % 3 == 2: Advent 2026 opens cycle B
        assertEquals("ad17", code(2026, 12, 17));
        // Christmas Eve gives a weekday code plus an extra one.
        assertEquals("ad24+101", code(2026, 12, 24));
        assertEquals("1103", code(2026, 12, 25));
        assertEquals("1104", code(2026, 12, 27));
        assertEquals("nv28", code(2026, 12, 28));
        assertEquals("nv01", code(2027, 1, 1));
        assertEquals("1106", code(2027, 1, 3));
        assertEquals("107", code(2027, 1, 6));
        assertEquals("nv10", code(2026, 1, 10)); // Saturday before the Baptism on 11 January
        assertEquals("1400", code(2027, 1, 10));
        assertEquals("oi010+ox010e", code(2027, 1, 11));
        assertEquals("1404", code(2027, 2, 7));
        // cu000 is the same entry the weekday picker opens as Miercoles de Ceniza. The Sunday 14
        // February takes a four-digit Sunday code instead.
        assertEquals("cu000", code(2027, 2, 10));
        assertEquals("cu010", code(2027, 2, 15));
        assertEquals("1500", code(2027, 2, 14));
        assertEquals("ps001", code(2027, 3, 23));
        assertEquals("1201", code(2027, 3, 25));
        assertEquals("1204", code(2027, 3, 28));
        assertEquals("ps010", code(2027, 3, 29));
        // 15 May 2027 gets a weekday code plus a four-digit extra.
        assertEquals("ps075+1212", code(2027, 5, 15));
        assertEquals("1302", code(2027, 6, 4));
        assertEquals("op080+ox080e", code(2026, 5, 25));
    }

    @Test
    public void theExtraReadingIsAppendedToTheDaysReading() throws Exception {
        App.startMain();
        code(2027, 1, 11);
        // The HTML and the plain text each join the two entries in code order.
        assertEquals(lecturas._textforcode(null, "oi010") + lecturas._textforcode(null, "ox010e"), calculofechas._readinghtml);
        assertEquals(lecturastxt._textforcode(null, "oi010") + lecturastxt._textforcode(null, "ox010e"), calculofechas._readingplaintext);
        assertFalse(calculofechas._readingplaintext.contains("<"));
        // Line breaks stay as a literal backslash and n in the plain text, and sharing and speech
        // convert them later.
        assertTrue(calculofechas._readingplaintext.contains("\\n"));
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void aPortugueseDeviceReadsThePortugueseEntriesWhereThereAreSome() throws Exception {
        App.startMain();
        assertEquals("pt", main._localeparts[0]);
        code(2026, 12, 16);
        assertEquals(lecturas._textforcodept(null, "ad032"), calculofechas._readinghtml);
        assertFalse(calculofechas._alternateexists);
        code(2026, 12, 15); // no Portuguese entry: the Spanish one stays
        assertEquals(lecturas._textforcode(null, "ad031"), calculofechas._readinghtml);
        code(2026, 12, 8);
        assertTrue(calculofechas._alternateexists);
        // On a fixed date, the alternate comes from the Portuguese date table, looked up by month
        // and day as strings.
        assertEquals(lecturas._textfordatept(null, "12", "8"), calculofechas._alternatehtml);
        assertTrue(calculofechas._alternatehtml.contains("Imaculada"));
        code(2027, 1, 11); // the extra reading is shared and spoken too
        assertEquals(lecturastxt._textforcodept(null, "oi010") + lecturastxt._textforcodept(null, "ox010e"), calculofechas._readingplaintext);
    }

    @Test
    public void aFixedDateOffersTheAlternateReadingByAFastFling() throws Exception {
        muestralectura ml = openToday(2026, 12, 8);
        // 8 December has an alternate, so a notice dialog is showing on open.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertTrue(App.html(ml.webView2.getObject()).contains("Inmaculada Concepción"));
        // Speed is distance over time. 40 px in 200 ms is 200 px/s, and 100 px in 300 ms is 333
        // px/s, so the switch threshold lies between the two.
        App.swipe(ml.webView1.getObject(), -40, 200); // 200 px/s: too slow
        assertTrue(ml.webView1.getVisible());
        App.swipe(ml.webView1.getObject(), -100, 300); // 333 px/s
        assertTrue(ml.webView2.getVisible());
        assertFalse(ml.webView1.getVisible());
        // A rightward swipe at the same speed on webView2 brings the main reading back.
        App.swipe(ml.webView2.getObject(), 100, 300);
        assertTrue(ml.webView1.getVisible());
        notice.dismiss();
        ml._button3.getObject().performClick(); // the page reloads without a second notice
        // The dismissed notice is still the latest dialog, which shows that no new one was
        // created.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void fontSizeStepsByThreeWithinItsBoundsAndIsSaved() throws Exception {
        muestralectura ml = openToday(2026, 12, 16);
        // Each tap changes the size by 3: 20 becomes 23, and two decreases then give 17. Each new
        // size is saved as a string at once.
        ml._button3.getObject().performClick();
        assertEquals(23, main._fontsize);
        assertTrue(App.html(ml.webView1.getObject()).contains("font-size:23;"));
        assertEquals("23", statemanager._getvalue(null, "tamañofuente"));
        ml._button2.getObject().performClick();
        ml._button2.getObject().performClick();
        assertEquals(17, main._fontsize);
        // At 50 an increase leaves the size unchanged, and at 5 a decrease does too. The bounded
        // value is still saved.
        main._fontsize = 50;
        ml._button3.getObject().performClick();
        assertEquals(50, main._fontsize);
        main._fontsize = 5;
        ml._button2.getObject().performClick();
        assertEquals(5, main._fontsize);
        assertEquals("5", statemanager._getvalue(null, "tamañofuente"));
    }

    @Test
    public void theNewsPanelHidesForGoodOnlyWithTheTick() throws Exception {
        muestralectura ml = openToday(2026, 12, 16);
        // The panel shows on open while _newspanelstate is 0.
        assertTrue(ml._panelnovedades.getVisible());
        assertTrue(App.text(ml._labelpanelnovedades).startsWith("Novedades de la version:\n\n"));
        // OK alone hides the panel for this visit but keeps the state at 0, so it shows again on
        // the next open.
        ml._buttonokpanelnovedades.getObject().performClick();
        assertFalse(ml._panelnovedades.getVisible());
        assertEquals(0, main._newspanelstate);
        ml = openToday(2026, 12, 16);
        // With the tick box set, OK stores state 1 both in main and through statemanager.
        ml._checkboxnovolvermostrar.getObject().performClick();
        ml._buttonokpanelnovedades.getObject().performClick();
        assertFalse(ml._panelnovedades.getVisible());
        assertEquals(1, main._newspanelstate);
        assertEquals("1", statemanager._getvalue(null, "statepanelnovedades"));
    }

    @Test
    public void aLongPressTogglesTheButtonBarAndATapHidesIt() throws Exception {
        muestralectura ml = openToday(2026, 12, 16);
        assertFalse(ml._panel2.getVisible());
        // Each long press toggles the button bar's visibility.
        App.longPress(ml.webView1.getObject());
        assertTrue(ml._panel2.getVisible());
        App.longPress(ml.webView1.getObject());
        assertFalse(ml._panel2.getVisible());
        App.longPress(ml.webView1.getObject());
        // A single-tap event raised directly through processBA hides the bar.
        muestralectura.processBA.raiseEvent(null, "fwebview1_singletap", 10f, 10f);
        assertFalse(ml._panel2.getVisible());
    }

    @Test
    public void backResetsTheViewAndCloses() throws Exception {
        muestralectura ml = openToday(2026, 12, 8);
        // The fast swipe shows the alternate and sets _viewmode to 2.
        App.swipe(ml.webView1.getObject(), -100, 300);
        assertEquals(2, muestralectura._viewmode);
        ml.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Lets posted work run after the key press. Back finishes the activity, resets _viewmode
        // to 1 and clears _alternateshown.
        App.idle();
        assertTrue(ml.isFinishing());
        assertEquals(1, muestralectura._viewmode);
        assertFalse(muestralectura._alternateshown);
    }

    @Test
    public void withRestrictedDatesTheAdTakesTheBottomAndTheAlternateStaysOff() throws Exception {
        App.today(2026, 12, 8);
        main m = App.startMain().get();
        // Set after main starts but before the reading opens, so the reading screen sees the
        // restriction.
        main._daterestricted = true;
        App.clickMenu(m, "Lectura de hoy");
        muestralectura ml = App.open(muestralectura.class).get();
        View ad = ml._adview.getObject();
        BALayout.LayoutParams lp = (BALayout.LayoutParams) ad.getLayoutParams();
        assertEquals(50, lp.height); // a phone in portrait: a 50 dip smart banner
        // The banner sits at the bottom: with an activity 800 high, its top is at 750 and webView1
        // is 750 high.
        assertEquals(ml._activity.getHeight() - 50, lp.top);
        assertEquals(ml._activity.getHeight() - 50, ml.webView1.getHeight());
        // With restricted dates, no alternate notice appears and a fast swipe does not switch
        // views.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        App.swipe(ml.webView1.getObject(), -100, 300);
        assertTrue(ml.webView1.getVisible());
    }
}
