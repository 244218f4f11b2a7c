package jalranor.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void mainShowsTheAppNameAndFiveMenuEntries() {
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        main m = c.get();
        System.out.println("now=" + System.currentTimeMillis() + " " + anywheresoftware.b4a.keywords.Common.DateTime.getNow());
        assertEquals("Leccionario Movil", ((TextView) m._label1.getObject()).getText().toString());
        Menu menu = new RoboMenu(m);
        m.onCreateOptionsMenu(menu);
        assertEquals(5, menu.size());
        assertEquals("Lectura de hoy", menu.getItem(0).getTitle().toString());
    }
}
