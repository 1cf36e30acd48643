/*
 * Shows overlays exactly like frames by passing the OverlayItem list to FrameAdapter, whose
 * wildcard list type accepts it.
 */
package adapter;

import android.content.Context;

import java.util.ArrayList;

import model.OverlayItem;

/**
 * The overlay list: one thumbnail per overlay; the chosen one is shown on a coloured ground.
 */
public class OverlayAdapter extends FrameAdapter {
    public OverlayAdapter(Context context, ArrayList<OverlayItem> overlays) {
        super(context, overlays);
    }
}
