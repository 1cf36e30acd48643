/*
 * Pairs a touch path with its paint and a style number, and draws the path in that style when
 * Linedraw replays its stroke list. draw sets a mask filter or path effect on the paint it was
 * given and then draws, so the same setting is reapplied on every replay. The styles are 1 plain,
 * 2 solid blur, 3 blurred colored line under a thin white line, 4 dashed, 5 wide blur, 6 normal
 * blur and 7 outer blur; any other number draws nothing.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

public final class StrokeStyle {

    private Path strokePath;
    private Paint strokePaint;
    private int styleIndex;
    /**
     * Dash lengths are twice EditActivity.brushSize as read when this stroke is constructed, so
     * later brush-size changes don't alter an existing dashed stroke.
     */
    DashPathEffect dashEffect = new DashPathEffect(new float[]{EditActivity.brushSize * 2, EditActivity.brushSize * 2, 20}, 0);
    BlurMaskFilter normalBlur = new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
    BlurMaskFilter outerBlur = new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER);
    BlurMaskFilter solidBlur = new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID);
    BlurMaskFilter wideBlur = new BlurMaskFilter(25, BlurMaskFilter.Blur.NORMAL);

    public StrokeStyle(Path path, Paint paint, int mode) {
        new EmbossMaskFilter(new float[]{1, 1, 1}, 0, 0, 10);
        strokePath = path;
        strokePaint = paint;
        styleIndex = mode;

    }

    Paint outlinePaint = new Paint();
    Paint tempPaint = new Paint();
    float savedStrokeWidth;

    protected final void draw(Canvas canvas) {

        Log.i("draw", "draw paths using ondraw");

        switch (styleIndex) {
            case (1):
                canvas.drawPath(strokePath, strokePaint);
                break;
            case (2):
                strokePaint.setMaskFilter(solidBlur);
                canvas.drawPath(strokePath, strokePaint);
                break;
            case (7):
                strokePaint.setMaskFilter(outerBlur);
                canvas.drawPath(strokePath, strokePaint);
                break;
            case (6):
                strokePaint.setMaskFilter(normalBlur);
                // Raises the width to at least 12: width 8 gives 8 + 12 − 8 = 12, while 15 stays
                // 15. The new width is written back to the paint this stroke shares.
                savedStrokeWidth = strokePaint.getStrokeWidth() < 12 ? strokePaint.getStrokeWidth() + 12 - strokePaint.getStrokeWidth() : strokePaint.getStrokeWidth();
                strokePaint.setStrokeWidth(savedStrokeWidth);
                canvas.drawPath(strokePath, strokePaint);
                break;
            case (5):
                strokePaint.setMaskFilter(wideBlur);
                savedStrokeWidth = strokePaint.getStrokeWidth() < 20 ? strokePaint.getStrokeWidth() + 20 - strokePaint.getStrokeWidth() : strokePaint.getStrokeWidth();
                strokePaint.setStrokeWidth(savedStrokeWidth);
                canvas.drawPath(strokePath, strokePaint);
                break;
            case (4):
                strokePaint.setPathEffect(dashEffect);
                canvas.drawPath(strokePath, strokePaint);
                break;

            // Draws a blurred pass in the stroke's own color and width, then a 4-pixel white line
            // on top, giving a glow around a white core.
            case (3):
                outlinePaint.setAntiAlias(true);
                outlinePaint.setDither(true);
                outlinePaint.setColor(Color.WHITE);
                outlinePaint.setStrokeWidth(4);
                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setStrokeJoin(Paint.Join.ROUND);
                outlinePaint.setStrokeCap(Paint.Cap.ROUND);
                tempPaint.set(outlinePaint);
                tempPaint.setColor(strokePaint.getColor());
                tempPaint.setStrokeWidth(strokePaint.getStrokeWidth());
                tempPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
                canvas.drawPath(strokePath, tempPaint);
                canvas.drawPath(strokePath, outlinePaint);
                break;
        }

    }
}
