package com.norsalix.app.dslrcameraeffect.AppContent.Effect;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class DrawView extends View {
    public static Bitmap sharedBitmap;
    /**
     * Static, so one mode is shared by every DrawView instance.
     */
    static int drawMode = 0;
    Bitmap effectBitmap1;
    Bitmap effectBitmap2;
    Bitmap effectBitmap3;
    Bitmap effectBitmap4;
    Bitmap effectBitmap5;
    Bitmap effectBitmap6;
    Bitmap effectBitmap7;
    Bitmap effectBitmap8;
    Bitmap effectBitmap9;
    Bitmap effectBitmap10;
    Bitmap effectBitmap11;
    Bitmap effectBitmap12;
    Bitmap effectBitmap13;
    Bitmap effectBitmap14;
    Bitmap effectBitmap15;
    Bitmap effectBitmap16;
    Bitmap effectBitmap17;
    Bitmap effectBitmap18;
    Bitmap effectBitmap19;
    Bitmap effectBitmap20;
    Bitmap effectBitmap21;
    Bitmap effectBitmap22;
    Bitmap effectBitmap23;
    Bitmap effectBitmap24;
    Bitmap effectBitmap25;
    Bitmap effectBitmap26;
    Bitmap backBitmap;
    Bitmap brushBitmap;
    Paint brushPaint;
    /**
     * Flag 4 is Paint.DITHER_FLAG.
     */
    Paint strokePaint = new Paint(4);
    private Canvas bitmapCanvas;
    Bitmap copyBitmap;
    float currentX;
    float currentY;
    private float offset;
    int counter = 0;

    public DrawView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // dashEffect is declared further down, but field initializers run before the constructor
        // body, so it is already set here.
        this.strokePaint.setPathEffect(this.dashEffect);

    }

    float scale = 0.0f;
    private int height;

    /**
     * Dash pattern is 10 px on, 20 off, 30 on, 40 off, repeating every 100 px from phase 0.
     */
    private PathEffect dashEffect = new DashPathEffect(new float[]{10.0f, 20.0f, 30.0f, 40.0f}, 0.0f);
    float downX = 0.0f;
    float downY = 0.0f;

    public static void setDrawMode(int i) {
        System.out.println("Button Text value is :" + i);
        drawMode = i;
    }

    // Random value in [0, i), optionally shifted by a fixed base amount.
    public static int randomBelow(int i) {
        // The cast truncates toward zero, so i of 0 yields 0 and a negative i yields a value in
        // (i, 0].
        return (int) (Math.random() * ((double) i));
    }

    public static int randomBelowPlus25(int i) {
        // For example, i = 10 yields 25 to 34.
        return (int) ((Math.random() * ((double) i)) + 25.0d);
    }

    public static int randomBelowPlus40(int i) {
        return (int) ((Math.random() * ((double) i)) + 40.0d);
    }

    public static int randomBelowPlus20(int i) {
        return (int) ((Math.random() * ((double) i)) + 20.0d);
    }

    public static int randomBelowPlus40Again(int i) {
        return (int) ((Math.random() * ((double) i)) + 40.0d);
    }

    public static int randomBelowPlus50(int i) {
        return (int) ((Math.random() * ((double) i)) + 50.0d);
    }

    public static int randomBelowPlus50Again(int i) {
        return (int) ((Math.random() * ((double) i)) + 50.0d);
    }

    public static int randomBelowPlus80(int i) {
        return (int) ((Math.random() * ((double) i)) + 80.0d);
    }

    public static int randomBelowPlus60(int i) {
        return (int) ((Math.random() * ((double) i)) + 60.0d);
    }

    public static int randomBelowPlus30(int i) {
        return (int) ((Math.random() * ((double) i)) + 30.0d);
    }

    public void clearCanvas() {
        // sharedBitmap is static and must be non-null here; erasing it clears the bitmap for every
        // view that shares it.
        sharedBitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
        System.gc();
    }
}
