/*
 * Checks the liturgical calendar in two ways. Through the Calendario screen, the ayuda WebView
 * must list the year's season dates for a given today. Called directly, calculofechas must return
 * known dates for Easter, Advent, Holy Family and Baptism across years, including the boundary
 * cases. Each screen test starts main in a fresh process, clicks the menu and opens the started
 * ayuda.
 */
package jalranor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class CalendarTest {
    private static ayuda openCalendar() throws Exception {
        main m = App.startMain().get();
        App.clickMenu(m, "Calendario");
        return App.open(ayuda.class).get();
    }

    /**
     * No zero padding, so the format matches the page, for example "5/4/2026".
     */
    private static String day(long ticks) {
        return Common.DateTime.GetDayOfMonth(ticks) + "/" + Common.DateTime.GetMonth(ticks) + "/" + Common.DateTime.GetYear(ticks);
    }

    @Test
    public void theCalendarPageListsTheYearsSeasons() throws Exception {
        // 1 June comes before Advent, so the next Advent is labelled as the next cycle and nothing
        // is labelled as the previous one.
        App.today(2026, 6, 1);
        ayuda a = openCalendar();
        String html = App.html(a._webview.getObject());
        for (String line : new String[] {"Ciclo actual: <b>A</b>", "Fechas en <b>2026</b>", "<br>1 Ordinario: 11/1/2026",
                "Miercoles Ceniza: 18/2/2026", "<br>1 Domingo: 22/2/2026", "Domingo de Ramos: 29/3/2026",
                "Jueves Santo: 2/4/2026", "Resurreccion: 5/4/2026", "Pentecostes: 24/5/2026", "Santisima Trinidad: 31/5/2026",
                "Corpis Christi: 7/6/2026", "<br>11 Ordinario: 14/6/2026", "34 Cristo Rey: 22/11/2026",
                "<b>ADVIENTO: </b> (Siguiente Ciclo)<br>1 Domingo: 29/11/2026", "<br>4 Domingo: 20/12/2026",
                "25/12/2026: es Friday", "Sagrada Familia: 27/12/2026", "1/1/2027 (Sta. Maria) es: Friday",
                "6/1/2027 (Epifania) es: Wednesday"})
            assertTrue(line, html.contains(line));
        assertFalse(html.contains("(Ciclo Anterior)"));
        // The WebView's long press must report that it was consumed.
        assertTrue(App.longPress(a._webview.getObject()));
        a._button1.getObject().performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void fromAdventTheYearsSeasonsAreMarkedAsThePreviousCycle() throws Exception {
        // 16 December 2026 is after Advent began on 29/11/2026, so this year's earlier seasons
        // belong to the previous cycle.
        App.today(2026, 12, 16);
        ayuda a = openCalendar();
        String html = App.html(a._webview.getObject());
        assertTrue(html.contains("<b>ORDINARIO: (1ª Parte)</b> (Ciclo Anterior)"));
        assertTrue(html.contains("<b>CUARESMA:</b> (Ciclo Anterior)"));
        assertFalse(html.contains("(Siguiente Ciclo)"));
        // The back key may be handled in a posted runnable, so idle runs it before the check.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void easterAdventAndBaptismFollowTheirRules() throws Exception {
        // Starting main runs every module's process globals before calculofechas is called
        // directly with a null BA.
        App.startMain();
        // 22 March 2285 and 25 April 2038 are the earliest and latest possible Easter dates.
        String[][] easter = {{"2024", "31/3/2024"}, {"2025", "20/4/2025"}, {"2026", "5/4/2026"}, {"2027", "28/3/2027"},
                {"2038", "25/4/2038"}, {"2285", "22/3/2285"}};
        for (String[] e : easter) {
            calculofechas._computeyearcalendar(null, Integer.parseInt(e[0]), 6, 1);
            assertEquals(e[0], e[1], day(calculofechas._eastersunday));
        }
        // by the weekday of Christmas, Sunday to Saturday: first Advent Sunday and Holy Family
        String[][] advent = {{"2022", "27/11/2022", "30"}, {"2023", "3/12/2023", "31"}, {"2029", "2/12/2029", "30"},
                {"2024", "1/12/2024", "29"}, {"2025", "30/11/2025", "28"}, {"2026", "29/11/2026", "27"},
                {"2027", "28/11/2027", "26"}};
        for (String[] a : advent) {
            calculofechas._computeyearcalendar(null, Integer.parseInt(a[0]), 6, 1);
            assertEquals(a[0], a[1], day(calculofechas._adventstart));
            // When Christmas falls on a Sunday, Holy Family is 30 December. Otherwise it is the
            // following Sunday, for example 27 in 2026, when Christmas is a Friday.
            assertEquals(a[0], a[2], String.valueOf(calculofechas._holyfamilyday));
        }
        // by the weekday of 6 January, Sunday to Saturday
        String[][] baptism = {{"2019", "13/1/2019"}, {"2025", "12/1/2025"}, {"2026", "11/1/2026"}, {"2027", "10/1/2027"},
                {"2022", "9/1/2022"}, {"2023", "8/1/2023"}, {"2024", "7/1/2024"}};
        for (String[] b : baptism) {
            calculofechas._computeyearcalendar(null, Integer.parseInt(b[0]), 6, 1);
            // If 6 January is a Sunday, the Baptism is the next Sunday, as with 13/1/2019.
            // Otherwise it is the first Sunday after, from 12 down to 7.
            assertEquals(b[0], b[1], day(calculofechas._baptismsunday));
        }
    }
}
