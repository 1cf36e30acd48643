/*
 * Handles a shutter press. It plays the system shutter sound, fades in a flash overlay view, and
 * asks the camera view for a picture whose bitmap goes to a new PhotoSaver. The flash animation
 * and the capture request start on the same click, and the capture does not wait for the animation
 * to end.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.annotation.TargetApi;
import android.media.MediaActionSound;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public class ShutterClickListener implements View.OnClickListener {
    final CameraActivity activity;
    final View flashView;
    final MediaActionSound shutterSound;

    public ShutterClickListener(CameraActivity cameraActivity, MediaActionSound mediaActionSound, View view) {
        this.activity = cameraActivity;
        this.shutterSound = mediaActionSound;
        this.flashView = view;
    }

    @Override
    @TargetApi(16)
    public void onClick(View view) {
        // MediaActionSound exists from API 16, which the TargetApi annotation on this method
        // declares.
        this.shutterSound.play(MediaActionSound.SHUTTER_CLICK);
        // The flash fades from opaque to clear over 500 ms.
        this.flashView.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(500);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without fillAfter the view snaps back to full alpha when
                // the animation ends, so it must be hidden here.
                ShutterClickListener.this.flashView.setVisibility(View.GONE);
            }
        });
        this.flashView.startAnimation(alphaAnimation);
        // Each click creates its own PhotoSaver. Each capture therefore saves under its own
        // timestamped name and reports to this activity.
        CameraActivity.cameraView.takePicture(new PhotoSaver(this.activity));
    }
}
