/*
 * Turns pinch gestures into a blur strength. It scales a stored zoom value and pushes it onto the
 * activity's static blur seek bar.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.view.ScaleGestureDetector;

/**
 * zoom stays within [0, 2] and is mirrored onto blurSeekBar as 0..1000.
 */
public class PinchZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
    final CameraActivity activity;
    float zoom = 1.0f;

    public PinchZoomListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // The factor scales zoom + 2 rather than zoom, so a pinch still moves the value near 0.
        // For example, from zoom 1 with factor 1.1: (3 × 1.1) − 2 = 1.3.
        this.zoom = ((this.zoom + 2.0f) * scaleGestureDetector.getScaleFactor()) - 2.0f;
        if (this.zoom < 0.0f) {
            this.zoom = 0.0f;
        }
        if (this.zoom > 2.0f) {
            this.zoom = 2.0f;
        }
        // Continuing the example, zoom 1.3 gives (1.3 / 2) × 1000 = 650.
        CameraActivity.blurSeekBar.setProgress((int) ((this.zoom / 2.0f) * 1000.0f));
        return true;
    }
}
