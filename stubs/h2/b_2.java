// Stand-in for the outside colour picker library (not served by the registry), written from this
// app's callers: builds a dialog with a grid of colours (the starting one marked); ok hands the
// colour tapped last to its listener.
package h2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import g2.c_2;
import g2.e_2;

public class b_2 {
    private final Context context;
    private String title;
    private int startColor = Color.WHITE;
    private c_2.c_3 shape = c_2.c_3.CIRCLE;
    private int perRow = 8;
    private e_2 pickListener;
    private String okText;
    private a_2 okListener;
    private String cancelText;
    private DialogInterface.OnClickListener cancelListener;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    /** Title. */
    public b_2 a(String title) {
        this.title = title;
        return this;
    }

    /** Starting colour. */
    public b_2 b(int color) {
        this.startColor = color;
        return this;
    }

    public b_2 a(c_2.c_3 shape) {
        this.shape = shape;
        return this;
    }

    /** Colours per row. */
    public b_2 a(int density) {
        this.perRow = Math.max(1, density);
        return this;
    }

    /** Told of each colour tapped. */
    public b_2 a(e_2 listener) {
        this.pickListener = listener;
        return this;
    }

    public b_2 a(String text, a_2 listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    public b_2 a(String text, DialogInterface.OnClickListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    /** Kept for the callers; the grid has no option it would switch. */
    public b_2 a(boolean value) {
        return this;
    }

    /** Kept for the callers; the grid has no colour it would set. */
    public b_2 c(int color) {
        return this;
    }

    public AlertDialog a() {
        final c_2 grid = new c_2(context, palette(), perRow, startColor, shape, pickListener);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        grid.setPadding(padding, padding, padding, padding);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(grid);
        if (title != null) {
            builder.setTitle(title);
        }
        if (okText != null) {
            builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (okListener != null) {
                        okListener.a(dialog, grid.getSelectedColor(), grid.getColors());
                    }
                }
            });
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, cancelListener);
        }
        return builder.create();
    }

    /** Rows of greys, hues, light hues and dark hues; the starting colour last if it is none of them. */
    private int[] palette() {
        int[] colors = new int[perRow * 4 + 1];
        boolean found = false;
        for (int i = 0; i < perRow; i++) {
            float hue = 360f * i / perRow;
            int grey = perRow == 1 ? 128 : 255 * i / (perRow - 1);
            colors[i] = Color.rgb(255 - grey, 255 - grey, 255 - grey);
            colors[perRow + i] = Color.HSVToColor(new float[]{hue, 1f, 1f});
            colors[perRow * 2 + i] = Color.HSVToColor(new float[]{hue, 0.45f, 1f});
            colors[perRow * 3 + i] = Color.HSVToColor(new float[]{hue, 1f, 0.55f});
        }
        for (int i = 0; i < perRow * 4; i++) {
            found |= colors[i] == startColor;
        }
        if (found) {
            return java.util.Arrays.copyOf(colors, perRow * 4);
        }
        colors[perRow * 4] = startColor;
        return colors;
    }
}
