package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norsalix.app.dslrcameraeffect.R;

import java.util.ArrayList;

import model.OverlayItem;

/**
 * The overlay list: one thumbnail per overlay; the chosen one is shown on a coloured ground.
 */
public class OverlayAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<OverlayItem> overlays;
    private int selectedPosition = -1;

    public OverlayAdapter(Context context, ArrayList<OverlayItem> overlays) {
        this.context = context;
        this.overlays = overlays;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return overlays.size();
    }

    @Override
    public Object getItem(int position) {
        return overlays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        imageView.setPadding(pad, pad, pad, pad);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(overlays.get(position).getThumbRes());
        if (position == selectedPosition) {
            imageView.setBackgroundResource(R.color.custom_main);
        } else {
            imageView.setBackground(null);
        }
        return imageView;
    }
}
