/*
 * Builds a square thumbnail for each asset path by decoding the whole asset file on every getView
 * call. An ImageView handed back by the list is reused, so the size, scale and image are all set
 * again.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The text dialog's texture list: one thumbnail per asset path.
 */
public class TextureAdapter extends BaseAdapter {
    private final ArrayList<String> texturePaths;
    private final Context context;

    public TextureAdapter(ArrayList<String> texturePaths, Context context) {
        this.texturePaths = texturePaths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return texturePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return texturePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView thumbnail = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 48 dp per side: 144 px at density 3.
        int side = (int) (48 * context.getResources().getDisplayMetrics().density);
        thumbnail.setLayoutParams(new ViewGroup.LayoutParams(side, side));
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // try-with-resources closes the asset stream after decoding or on failure.
        try (InputStream in = context.getAssets().open(texturePaths.get(position))) {
            thumbnail.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // A missing asset leaves the cell blank instead of keeping a reused view's old
            // thumbnail.
            thumbnail.setImageDrawable(null);
        }
        return thumbnail;
    }
}
