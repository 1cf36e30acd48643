/*
 * Rows are plain TextViews built in code, with no layout file. The adapter reads the typeface list
 * directly, so the list's order is the row order and a row's position is also its id.
 */
package widget;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner adapter for the text dialog's fonts: each row shows the same word in one typeface.
 */
public class FontAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<Typeface> typefaces;
    private final String word;

    public FontAdapter(Activity activity, ArrayList<Typeface> typefaces, String word) {
        this.activity = activity;
        this.typefaces = typefaces;
        this.word = word;
    }

    @Override
    public int getCount() {
        return typefaces.size();
    }

    @Override
    public Object getItem(int position) {
        return typefaces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view keeps the previous row's settings, so every property is set again below; a
        // convertView that is not a TextView is replaced.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // Converts 8 dp to pixels; for example, density 2.0 gives 16 px on each side.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        // The one-argument setTextSize takes scaled pixels.
        row.setTextSize(18);
        row.setText(word);
        row.setTypeface(typefaces.get(position));
        return row;
    }
}
