/*
 * Supplies one ImageView per frame item, showing the item's thumbnail resource and marking the
 * position last given to setSelectedPosition with the custom_main colour behind it. When the list
 * hands back an ImageView it is reused, so every call sets padding, scale type, image and
 * background afresh.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norsalix.app.dslrcameraeffect.R;

import java.util.ArrayList;

import model.FrameItem;

/**
 * The frame list: one thumbnail per frame; the chosen one is shown on a coloured ground.
 */
public class FrameAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<? extends FrameItem> frames;
    /**
     * -1 matches no position, so no item is coloured until a position is set.
     */
    private int selectedPosition = -1;

    public FrameAdapter(Context context, ArrayList<? extends FrameItem> frames) {
        this.context = context;
        this.frames = frames;
    }

    /**
     * Only stores the position; the list shows the change when it next asks for views, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return frames.size();
    }

    @Override
    public Object getItem(int position) {
        return frames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 4 dp in pixels: at density 3 the padding is 12 px.
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        imageView.setPadding(pad, pad, pad, pad);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(frames.get(position).getThumbRes());
        if (position == selectedPosition) {
            imageView.setBackgroundResource(R.color.custom_main);
        } else {
            // Clears a colour that a reused view may still carry from the chosen item.
            imageView.setBackground(null);
        }
        return imageView;
    }
}
