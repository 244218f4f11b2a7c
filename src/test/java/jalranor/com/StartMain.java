/*
 * Builds main through Robolectric and prints its label text followed by each menu title, one per
 * line. The output is for reading by eye and asserts nothing.
 */
package jalranor.com;

import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host: launches main and prints what its screen shows.
 * Not one of the suite's tests; run it with mvn test -Dtest=StartMain (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
    @Test
    public void start() {
        // setup runs the activity's create, start and resume in order before the screen is read.
        main m = Robolectric.buildActivity(main.class).setup().get();
        System.out.println("main: " + App.text(m._label1));
        Menu menu = App.menu(m);
        for (int i = 0; i < menu.size(); i++)
            System.out.println("  menu: " + menu.getItem(i).getTitle());
    }
}
