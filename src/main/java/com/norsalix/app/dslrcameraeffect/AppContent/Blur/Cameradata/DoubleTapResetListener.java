/*
 * Gesture listener that, on a double tap, puts a seek bar back to a fixed default value and raises
 * a shared flag.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class DoubleTapResetListener extends GestureDetector.SimpleOnGestureListener {
    final SeekBar seekBar;
    final int defaultProgress;
    /**
     * One-element array shared with the code that created the listener, which reads it later. This
     * listener only ever sets it to true and never clears it.
     */
    final boolean[] doubleTapFlag;

    public DoubleTapResetListener(CameraActivity activity, SeekBar seekBar, int defaultProgress, boolean[] flag) {
        this.seekBar = seekBar;
        this.defaultProgress = defaultProgress;
        this.doubleTapFlag = flag;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        seekBar.setProgress(defaultProgress);
        doubleTapFlag[0] = true;
        return true;
    }
}
