/*
 * Routes touches on a view to the activity's overlay handler and to a gesture detector. It reports
 * the event as consumed according to a shared flag, read after detection.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class ViewTouchListener implements View.OnTouchListener {
    final CameraActivity activity;
    final GestureDetector gestureDetector;
    /**
     * One-element array shared by reference with the caller. Whatever is written to it while
     * onTouchEvent runs decides this listener's return value.
     */
    final boolean[] handled;

    public ViewTouchListener(CameraActivity cameraActivity, boolean[] handled, GestureDetector gestureDetector) {
        this.activity = cameraActivity;
        this.handled = handled;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Clearing the flag at each new press keeps one gesture's result
        // from leaking into the next.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.handled[0] = false;
        }
        // Touches on the saturation seek bar skip the overlay handler, so dragging that bar does
        // not also act on the overlay.
        if (view != CameraActivity.saturationSeekBar) {
            this.activity.handleOverlayTouch(motionEvent);
        }
        this.gestureDetector.onTouchEvent(motionEvent);
        // When this returns false, the view's own onTouchEvent still runs, so a seek bar can
        // handle its drag. Returning true consumes the event.
        return this.handled[0];
    }
}
