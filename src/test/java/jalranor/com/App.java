/*
 * Test helpers that drive the app through Robolectric as a user would. Each start first resets the
 * static flags, which makes the run look like a fresh process. Screens open from the intent that
 * the last click queued. Clicks, swipes, long presses and the share chooser are simulated through
 * views and shadows. A typical test sets today's date, starts main, clicks a menu title, opens the
 * started screen and then reads its WebView HTML or label text.
 */
package jalranor.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;

/** Test helper: the app as a user meets it, in a new process each time. */
final class App {
    private App() {
    }

    /** Resets what a new process would reset: every screen's first-run flags and the process globals. */
    static void newProcess() throws Exception {
        // These static flags outlive a test, so without the reset a later test would skip
        // first-run loading.
        main.isFirst = true;
        muestralectura.isFirst = true;
        ayuda.isFirst = true;
        config.isFirst = true;
        creditos.isFirst = true;
        lecturamanual.isFirst = true;
        lecturamanualdominical.isFirst = true;
        lecturamanualrestosemana.isFirst = true;
        // processGlobalsRun is private and can only be reset through reflection. Once it is false,
        // the next create reruns every module's process globals.
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
    }

    /** Sets today's date; the test class needs @Config(instrumentedPackages = "anywheresoftware.b4a.keywords"). */
    static void today(int year, int month, int day) {
        // The instant is taken at 10:00 in the device zone, so DateTime reads back the same local
        // day.
        SystemClock.setCurrentTimeMillis(LocalDate.of(year, month, day).atTime(10, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    static ActivityController<main> startMain() throws Exception {
        newProcess();
        return Robolectric.buildActivity(main.class).setup();
    }

    static RoboMenu menu(main m) {
        RoboMenu menu = new RoboMenu(m);
        // Fills the menu from the items main collected during activity_create.
        m.onCreateOptionsMenu(menu);
        return menu;
    }

    /**
     * A title that matches nothing clicks nothing. A repeated title clicks every match.
     */
    static void clickMenu(main m, String title) {
        Menu menu = menu(m);
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).getTitle().toString().equals(title))
                ((RoboMenuItem) menu.getItem(i)).click();
    }

    static Intent nextStarted() {
        // Takes the intent off the queue, so a second call returns the next one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the last action started, as Android would. */
    static <T extends Activity> ActivityController<T> open(Class<T> cls) {
        Intent intent = nextStarted();
        // Fails when no screen was started or when the wrong one was.
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    static void idle() {
        // Runs posted work, such as the back key handling that onKeyDown posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A horizontal swipe of dx pixels over ms milliseconds, as touch events. */
    static void swipe(WebView webView, int dx, int ms) {
        // Sends one down and five evenly spaced later events, all sharing one down time. With dx
        // 100 and ms 50 the x values go 170 to 250 at t+10 to t+50 ms, and the last event is the
        // up. Integer division truncates the steps.
        long t = SystemClock.uptimeMillis();
        webView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 100, 0));
        for (int i = 1; i <= 5; i++)
            webView.dispatchTouchEvent(MotionEvent.obtain(t, t + ms * i / 5,
                    i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 150 + dx * i / 5, 100, 0));
    }

    /** What Android does on a long press: the view's long-click listener answers. */
    static boolean longPress(View view) {
        // Calls the listener directly and fails when none is set.
        return shadowOf(view).getOnLongClickListener().onLongClick(view);
    }

    static String text(anywheresoftware.b4a.objects.ViewWrapper<? extends TextView> view) {
        return view.getObject().getText().toString();
    }

    static String html(WebView webView) {
        // The HTML of the last loadDataWithBaseURL call.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /** Clicks "Compartir" and returns the text sent through the chooser. */
    static String sharedText(muestralectura ml) {
        // _button1 is the share button. The click must start a chooser that wraps a plain text
        // ACTION_SEND.
        ml._button1.getObject().performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Compartir Lectura", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
