/*
 * Starts main and checks two things: its label carries the app name across the full activity
 * width, and its options menu holds exactly five entries in a fixed order.
 */
package jalranor.com;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void mainShowsTheAppNameAndFiveMenuEntries() throws Exception {
        main m = App.startMain().get();
        assertEquals("Leccionario Movil", App.text(m._label1));
        assertEquals(m._activity.getWidth(), m._label1.getWidth());
        Menu menu = App.menu(m);
        String[] titles = {"Lectura de hoy", "Lectura manual", "Calendario", "Colores", "Créditos"};
        // The size check catches extra entries, and the loop then compares each title with the
        // item at the same index, so order matters.
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
    }
}
