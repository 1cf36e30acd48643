/*
 * Creates sprites at a rate, moves them with a self-reposting main-thread frame runnable, and
 * draws them through one SpriteView added over the parent view. Setters configure each new
 * sprite's speed, direction, rotation, acceleration and fade-out, so they belong before emit. emit
 * starts the loop; stopEmitting ends emission, but the loop keeps running until the last sprite's
 * time to live is over. The sprite list is changed only under its lock.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import modifiers.Effector;
import modifiers.FadeOutEffector;

/**
 * Emits sprites of one bitmap from a point into a SpriteView added to the parent view, and moves
 * them frame by frame until their time to live is over.
 */
public class ParticleEmitter {
    /**
     * 33 ms per frame is about 30 frames per second.
     */
    private static final long FRAME_MILLIS = 33;

    private final ViewGroup parentView;
    private final int maxParticles;
    private final Bitmap bitmap;
    private final long timeToLive;
    private final ArrayList<Sprite> sprites = new ArrayList<>();
    /**
     * Shared by all sprites and given to each sprite at creation.
     */
    private final ArrayList<Effector> effectors = new ArrayList<>();
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int[] parentLocation = new int[2];

    private SpriteView spriteView;
    private float accelX, accelY;
    private float minSpeed, maxSpeed;
    private float minRotationSpeed, maxRotationSpeed;
    private int emitX, emitY;
    private double emitInterval;
    private double nextEmitTime;
    private boolean emitting;

    public ParticleEmitter(Activity activity, int maxParticles, Bitmap bitmap, long timeToLive, int parentViewId) {
        // emit adds the sprite layer to this view, so it must be a ViewGroup.
        this.parentView = (ViewGroup) activity.findViewById(parentViewId);
        this.maxParticles = maxParticles;
        this.bitmap = bitmap;
        this.timeToLive = timeToLive;
    }

    /**
     * acceleration is in pixels per ms², angleInDegrees is measured clockwise from the x axis.
     */
    public void setAcceleration(float acceleration, int angleInDegrees) {
        double angle = Math.toRadians(angleInDegrees);
        // Screen y grows downward, so 90 degrees points down: setAcceleration(0.0001f, 90) gives
        // accelX about 0 and accelY 0.0001.
        accelX = (float) (acceleration * Math.cos(angle));
        accelY = (float) (acceleration * Math.sin(angle));
    }

    /**
     * Speeds are in pixels per ms.
     */
    public void setSpeedRange(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }

    /**
     * Rotation speeds are in degrees per second.
     */
    public void setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.minRotationSpeed = minRotationSpeed;
        this.maxRotationSpeed = maxRotationSpeed;
    }

    public void setFadeOut(long millis, Interpolator interpolator) {
        // The fade runs over the last millis of a sprite's life: with a time to live of 1000 and
        // millis 300, alpha falls from 255 between 700 and 1000.
        effectors.add(new FadeOutEffector(255, timeToLive - millis, timeToLive, interpolator));
    }

    public void emit(int x, int y, int particlesPerSecond) {
        updateEmitPoint(x, y);
        // Example: 20 particles per second gives one every 50 ms.
        emitInterval = 1000.0 / particlesPerSecond;
        spriteView = new SpriteView(parentView.getContext());
        spriteView.setSprites(sprites);
        // Adds the layer above the parent's other children, filling it.
        parentView.addView(spriteView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emitting = true;
        // The first frame emits at once, since now is not before nextEmitTime.
        nextEmitTime = SystemClock.uptimeMillis();
        // Runs the first frame on the caller's thread; later frames run on the main looper, and
        // adding the view also needs the main thread.
        frame.run();
    }

    /**
     * x and y are screen coordinates.
     */
    public void updateEmitPoint(int x, int y) {
        parentView.getLocationOnScreen(parentLocation);
        // Screen to parent coordinates: with the parent at (0, 210) on screen, (300, 500) becomes
        // (300, 290).
        emitX = x - parentLocation[0];
        emitY = y - parentLocation[1];
    }

    public void stopEmitting() {
        // Sprites already out keep moving until their time to live ends.
        emitting = false;
    }

    private Sprite newSprite(long now) {
        Sprite sprite = new Sprite(bitmap);
        sprite.setTiming(now, effectors);
        sprite.start(timeToLive, emitX, emitY);
        // Speed is uniform in minSpeed..maxSpeed, and the direction is uniform around the full
        // circle.
        float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
        double direction = random.nextDouble() * 2 * Math.PI;
        sprite.velocityX = (float) (speed * Math.cos(direction));
        sprite.velocityY = (float) (speed * Math.sin(direction));
        sprite.accelX = accelX;
        sprite.accelY = accelY;
        sprite.angularSpeed = minRotationSpeed + random.nextFloat() * (maxRotationSpeed - minRotationSpeed);
        // Sets the sprite's first drawn state before the view next draws.
        sprite.update(now);
        return sprite;
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop.
            if (spriteView.getParent() == null) {
                // The layer was cleared: these sprites are no longer shown.
                return;
            }
            long now = SystemClock.uptimeMillis();
            // Guards the list that emit handed to the SpriteView.
            synchronized (sprites) {
                for (Iterator<Sprite> it = sprites.iterator(); it.hasNext(); ) {
                    // update returns false once a sprite is done, and the sprite is dropped.
                    if (!it.next().update(now)) {
                        it.remove();
                    }
                }
                // Catches up on a late frame: 100 ms late with a 50 ms interval emits two sprites,
                // both stamped now.
                while (emitting && now >= nextEmitTime) {
                    // When the list is full, the emit time still advances, so skipped sprites are
                    // never made up later.
                    if (sprites.size() < maxParticles) {
                        sprites.add(newSprite(now));
                    }
                    nextEmitTime += emitInterval;
                }
            }
            spriteView.invalidate();
            // Keeps reposting while there is anything left to emit or to move.
            if (emitting || !sprites.isEmpty()) {
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };
}
