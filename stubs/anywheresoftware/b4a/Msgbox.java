/*
 * Stand-in for B4A's Msgbox helper: shows a dialog and, for the modal calls, keeps the main
 * message queue running until the user answers, so the caller gets the answer as a return value.
 */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing = false;
    private static AlertDialog visibleDialog;

    /** Shows the dialog and returns at once. */
    public static void show(AlertDialog dialog) {
        visibleDialog = dialog;
        dialog.show();
    }

    /**
     * Builds the dialog with the given button texts (an empty text leaves its button out), shows it
     * and returns once it is closed: BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL for the
     * button clicked, BUTTON_NEUTRAL (cancel) when it was closed otherwise.
     */
    public static int showModal(AlertDialog.Builder builder, String positive, String negative, String cancel) {
        final int[] result = {DialogInterface.BUTTON_NEUTRAL};
        final boolean[] closed = {false};
        DialogInterface.OnClickListener answer = (d, which) -> result[0] = which;
        if (positive.length() > 0)
            builder.setPositiveButton(positive, answer);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, answer);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, answer);
        builder.setOnDismissListener(d -> closed[0] = true);
        show(builder.create());
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            recycle.setAccessible(true);
            while (!closed[0]) {
                Message m = (Message) next.invoke(Looper.myQueue());
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
                recycle.invoke(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        visibleDialog = null;
        return result[0];
    }

    /** Closes the dialog that is open, if any. */
    public static void dismiss(boolean closeAll) {
        if (visibleDialog != null && visibleDialog.isShowing()) {
            isDismissing = true;
            visibleDialog.dismiss();
        }
        visibleDialog = null;
    }
}
