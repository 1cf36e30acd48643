/*
 * Passes each touch event on a view to a scale detector, then a gesture detector, then the
 * activity's overlay handler, in that order. All three therefore see the same event stream.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class CameraTouchListener implements View.OnTouchListener {
    final CameraActivity activity;
    final GestureDetector gestureDetector;
    final ScaleGestureDetector scaleDetector;

    public CameraTouchListener(CameraActivity cameraActivity, ScaleGestureDetector scaleGestureDetector, GestureDetector gestureDetector) {
        this.activity = cameraActivity;
        this.scaleDetector = scaleGestureDetector;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.scaleDetector.onTouchEvent(motionEvent);
        this.gestureDetector.onTouchEvent(motionEvent);
        this.activity.handleOverlayTouch(motionEvent);
        // Returning true claims the gesture, so this listener keeps receiving the move and up
        // events that follow a down event.
        return true;
    }
}
