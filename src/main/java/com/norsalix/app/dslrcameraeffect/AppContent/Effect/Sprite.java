/*
 * Animates one bitmap over time. start places the bitmap by its center and records a duration, and
 * setTiming sets the start time and the Effector list. update recomputes position and angle from
 * elapsed time, and draw renders the result. update must follow both start and setTiming, and
 * callers stop updating once it returns false.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.List;

import modifiers.Effector;

public class Sprite {
    protected Bitmap bitmap;
    public float posX, posY;
    public float scale = 1f;
    public int alpha = 255;
    public float baseAngle = 0.0f;
    public float angularSpeed = 0.0f;
    public float velocityX = 0.0f, velocityY = 0.0f;
    public float accelX = 0.0f, accelY = 0.0f;
    protected long startTime;
    protected Sprite() {
    }

    public Sprite(Bitmap bitmap) {
        this();
        this.bitmap = bitmap;
    }

    private int halfWidth, halfHeight;
    private float startX, startY;
    private List<Effector> modifiers;
    private float angle;
    private long duration;


    private Matrix transform = new Matrix();
    private Paint paint = new Paint();

    public Sprite setTiming(long startTime, List<Effector> modifiers) {
        this.startTime = startTime;
        this.modifiers = modifiers;
        return this;
    }

    public void reset() {

        scale = 1;
        alpha = 255;
    }

    /**
     * Converts the center to a top-left corner: center 200 with a 100-pixel-wide bitmap gives
     * startX 150.
     */
    public void start(long duration, float centerX, float centerY) {
        halfWidth = bitmap.getWidth() / 2;
        halfHeight = bitmap.getHeight() / 2;
        startX = centerX - halfWidth;
        startY = centerY - halfHeight;
        posX = startX;
        posY = startY;
        this.duration = duration;
    }

    /**
     * Rotation and scale pivot on the bitmap's center, and the translate then moves its top-left
     * to (posX, posY).
     */
    public void draw(Canvas c) {
        transform.reset();
        transform.postRotate(angle, halfWidth, halfHeight);
        transform.postScale(scale, scale, halfWidth, halfHeight);
        transform.postTranslate(posX, posY);
        paint.setAlpha(alpha);
        c.drawBitmap(bitmap, transform, paint);
    }

    /**
     * Position is startX + velocityX·t + accelX·t², so startX 100 with velocityX 0.1 at t 500
     * gives 150. The effectors run after this and can override any public field.
     */
    public boolean update(long now) {
        long elapsedTime = now - startTime;
        if (elapsedTime > duration) return false;

        posX = startX + velocityX * elapsedTime + accelX * elapsedTime * elapsedTime;
        posY = startY + velocityY * elapsedTime + accelY * elapsedTime * elapsedTime;
        angle = baseAngle + elapsedTime * angularSpeed / 1000.0f;

        for (int i = 0; i < modifiers.size(); i++) {
            modifiers.get(i).apply(this, elapsedTime);
        }
        return true;
    }
}
