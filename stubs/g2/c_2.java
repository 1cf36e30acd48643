// Stand-in for the outside colour picker library (not served by the registry), written from this
// app's callers: the picker's grid of colours, the selected one marked with a tick.
package g2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c_2 extends LinearLayout {

    /** Cell shape: CIRCLE gives round cells, FLOWER rounded squares. */
    public enum c_3 {CIRCLE, FLOWER}

    private final int[] colors;
    private final e_2 listener;
    private TextView selectedCell;
    private int selectedColor;

    public c_2(Context context, int[] colors, int perRow, int startColor, c_3 shape, e_2 listener) {
        super(context);
        this.colors = colors;
        this.listener = listener;
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = null;
        for (int i = 0; i < colors.length; i++) {
            if (i % perRow == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final TextView cell = new TextView(context);
            GradientDrawable background = new GradientDrawable();
            background.setColor(colors[i]);
            background.setStroke(1, Color.GRAY);
            if (shape == c_3.CIRCLE) {
                background.setShape(GradientDrawable.OVAL);
            } else {
                background.setCornerRadius(8 * density);
            }
            cell.setBackground(background);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.luminance(colors[i]) > 0.5f ? Color.BLACK : Color.WHITE);
            cell.setTag(colors[i]);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(cell);
                    if (c_2.this.listener != null) {
                        c_2.this.listener.a(selectedColor);
                    }
                }
            });
            LayoutParams lp = new LayoutParams(0, (int) (28 * density), 1f);
            lp.setMargins(2, 2, 2, 2);
            row.addView(cell, lp);
            if (selectedCell == null && colors[i] == startColor) {
                select(cell);
            }
        }
    }

    private void select(TextView cell) {
        if (selectedCell != null) {
            selectedCell.setText("");
        }
        selectedCell = cell;
        selectedColor = (Integer) cell.getTag();
        cell.setText("\u2713");
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public Integer[] getColors() {
        Integer[] all = new Integer[colors.length];
        for (int i = 0; i < colors.length; i++) {
            all[i] = colors[i];
        }
        return all;
    }
}
