/*
 * Stand-in for agraham's Dialogs library: its ColorPickerDialog, a dialog that offers a set of
 * colours (the palette given, or a default set) and waits for the user's answer.
 */
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    public static class ColorPickerDialog {
        private static final int[] DEFAULT_COLORS = {0xFF000000, 0xFF444444, 0xFF888888, 0xFFCCCCCC, 0xFFFFFFFF,
                0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF, 0xFF800000, 0xFF008000,
                0xFF000080, 0xFF808000, 0xFF800080, 0xFF008080, 0xFFFFA500, 0xFFA52A2A, 0xFFFFC0CB};
        private int[] palette = DEFAULT_COLORS;
        private int rgb;

        public void setPalette(int[] colors) {
            palette = colors;
        }

        public int getRGB() {
            return rgb;
        }

        public void setRGB(int color) {
            rgb = color;
        }

        /**
         * Shows the colours as swatches (each view's tag is its colour); a tap on one makes it the
         * chosen colour. Returns DialogResponse POSITIVE (-1), NEGATIVE (-2) or CANCEL (-3).
         */
        public int Show(String title, String positive, String negative, String cancel, BA ba, Bitmap icon) {
            final int size = (int) (48 * ba.context.getResources().getDisplayMetrics().density);
            GridLayout grid = new GridLayout(ba.context);
            grid.setColumnCount(5);
            for (final int color : palette) {
                View swatch = new View(ba.context);
                swatch.setBackgroundColor(color);
                swatch.setTag(color);
                swatch.setOnClickListener(v -> {
                    rgb = color;
                    for (int i = 0; i < grid.getChildCount(); i++)
                        grid.getChildAt(i).setAlpha(grid.getChildAt(i) == v ? 1f : 0.4f);
                });
                swatch.setAlpha(color == rgb ? 1f : 0.4f);
                grid.addView(swatch, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setView(grid);
            if (icon != null)
                builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
            return Msgbox.showModal(builder, positive, negative, cancel);
        }
    }
}
