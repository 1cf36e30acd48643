package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class ScrollZoomListener extends GestureDetector.SimpleOnGestureListener {
    final CameraActivity activity;

    public ScrollZoomListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    /**
     * This moves focusCenter within [-1, 1]. Dragging the full view height shifts it by 2, the
     * whole range. On a 1000 px view, a distanceY of 250 lowers it by 0.5.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float focusCenter = CameraActivity.cameraView.focusCenter - ((distanceY / ((float) CameraActivity.cameraView.getHeight())) * 2.0f);
        if (focusCenter < -1.0f) {
            focusCenter = -1.0f;
        }
        if (focusCenter > 1.0f) {
            focusCenter = 1.0f;
        }
        // This maps [-1, 1] onto the 0..1000 bar, so -1 becomes 0, 0 becomes 500 and 1 becomes
        // 1000.
        CameraActivity.positionSeekBar.setProgress((int) (1000.0f * ((1.0f + focusCenter) / 2.0f)));
        CameraActivity.cameraView.focusCenter = focusCenter;
        CameraActivity.cameraView.requestRender();
        return true;
    }
}
