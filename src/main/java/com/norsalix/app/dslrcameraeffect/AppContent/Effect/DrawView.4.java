package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.norsalix.app.dslrcameraeffect.R;

/**
 * Paints into the shared static displayBitmap and shows it; the bitmap is recreated at the view's
 * size whenever that size changes.
 */
public class DrawView extends View {

    public static Bitmap displayBitmap;
    Bitmap backgroundBitmap, foregroundBitmap;
    float currentX, currentY;

    static int drawMode;

    public Bitmap getBitmap() {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        // The copy must be made before the cache is disabled, because disabling it discards the
        // cached bitmap.
        Bitmap bmp = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return bmp;
    }

    Bitmap copyBitmap, brushBitmap;
    Paint mPaint;

    @Override
    protected void onDraw(Canvas canvas) {

        // displayBitmap is created in onSizeChanged, which runs once the view has a size.
        canvas.drawBitmap(displayBitmap, 0, 0, null);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // displayBitmap is static, so a resize replaces it for every DrawView; ARGB_8888 keeps
        // alpha so cleared pixels stay transparent.
        displayBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(displayBitmap);
    }

    private Canvas bitmapCanvas;

    float downX = 0, downY = 0;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {

        currentX = event.getX();
        currentY = event.getY();

        loadBitmaps();

        // Drawing only happens when the touch point lies outside the display bitmap
        try {
            displayBitmap.getPixel((int) currentX, (int) currentY);
        }
        catch (Exception ex) {

            float tempvalx, tempvaly;

            // Integer division before widening: a 61-pixel brush gives radius 30, not 30.5.
            final float radius = brushBitmap.getWidth() / 2;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("Touch entered in 1st place x :" + currentX + " y " + currentY);
                    tempvalx = currentX;
                    tempvaly = currentY;
                    downX = currentX;
                    downY = currentY;

                    if (drawMode == 666) {
                        // Eraser mode: the brush is replaced by a cleared transparent stamp
                        brushBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.transparent2)).getBitmap();
                        // At 60x60 the half-width is 30, so the stamp is centred on the touch
                        // point.
                        brushBitmap = Bitmap.createScaledBitmap(brushBitmap, 60, 60, false);

                        mPaint = new Paint();
                        mPaint.setAntiAlias(true);
                        mPaint.setDither(true);
                        mPaint.setColor(Color.TRANSPARENT);
                        // CLEAR ignores the source colour and zeroes every destination pixel the
                        // stamp covers.
                        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        mPaint.setStrokeWidth(50);

                        float half2 = brushBitmap.getWidth() / 2;

                        bitmapCanvas.drawBitmap(brushBitmap, (currentX - half2), (currentY - half2), mPaint);
                    }
                    else {
                        bitmapCanvas.drawBitmap(brushBitmap, (tempvalx - radius), (tempvaly - radius), new Paint());
                    }
                    // Schedules onDraw so the updated displayBitmap appears.
                    invalidate();

                    break;

                case MotionEvent.ACTION_MOVE:
                    System.out.println("Touch entered in 2nd place" + "with tempval x :" + downX + " tempval y " + downY);
                    System.out.println("Touch entered in 2nd place x :" + currentX + " y " + currentY);
                    if (drawMode == 666) {

                        brushBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.transparent2)).getBitmap();
                        brushBitmap = Bitmap.createScaledBitmap(brushBitmap, 60, 60, false);

                        mPaint = new Paint();
                        mPaint.setAntiAlias(true);
                        mPaint.setDither(true);
                        mPaint.setColor(Color.TRANSPARENT);
                        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        mPaint.setStrokeWidth(50);

                        float half2 = brushBitmap.getWidth() / 2;

                        bitmapCanvas.drawBitmap(brushBitmap, (currentX - half2), (currentY - half2), mPaint);
                    }

                    else {
                        drawEffect();
                        break;
                    }
                    invalidate();
            }

        }
        // Returning true consumes the gesture, so MOVE events keep arriving after DOWN.
        return true;
    }
}
