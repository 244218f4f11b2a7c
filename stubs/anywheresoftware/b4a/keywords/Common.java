/*
 * Stand-in for B4A's Common: the keywords that generated code calls (constants, units, dialogs,
 * toasts, starting activities).
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final DateTime DateTime = new DateTime();
    public static final Colors Colors = new Colors();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final File File = new File();

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getHeight());
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    /** Starts an activity given by its class, an Intent or a wrapper of an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        if (activity instanceof AbsObjectWrapper)
            activity = ((AbsObjectWrapper<?>) activity).getObject();
        Intent intent = activity instanceof Class ? new Intent(ba.context, (Class<?>) activity) : (Intent) activity;
        if (!(ba.context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(intent);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * This returns as soon as the dialog is shown. B4A's Msgbox is modal and waits until the user
     * closes it, so here the code after the call runs while the dialog is still open.
     */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        anywheresoftware.b4a.Msgbox.show(builder(message, title, null, ba).setPositiveButton("OK", null).create());
    }

    /** Waits for the answer: DialogResponse POSITIVE (-1), NEGATIVE (-2) or CANCEL (-3). */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        return anywheresoftware.b4a.Msgbox.showModal(builder(message, title, icon, ba), positive, negative, cancel);
    }

    private static AlertDialog.Builder builder(CharSequence message, CharSequence title, Bitmap icon, BA ba) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        return builder;
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }
}
