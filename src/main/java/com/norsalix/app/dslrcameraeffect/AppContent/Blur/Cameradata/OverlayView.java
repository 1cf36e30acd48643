/*
 * Draws five horizontal guide lines over the camera preview rectangle, using the focus values read
 * from the static CameraActivity.cameraView. There is one full-width centre line, one line at each
 * side of the centre at focusSpread, and one further out on each side by 0.05/falloffScale. The
 * lines get thinner going outward. Each line is drawn twice, first a wide translucent black stroke
 * and then a thin white stroke, so it stays visible on both light and dark areas. Nothing is drawn
 * while cameraActivity is null.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class OverlayView extends View {
    CameraActivity cameraActivity;
    Paint paint;
    float strokeBase;

    private void drawGridLine(Canvas canvas, float position, float strokeScale) {
        // -1 marks the stroke width as not yet computed, and it is worked out once as 2dp in
        // pixels.
        if (this.strokeBase < 0.0f) {
            this.strokeBase = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, this.getResources().getDisplayMetrics());
        }
        CameraView cameraView = CameraActivity.cameraView;
        int top = cameraView.previewTop;
        int height = cameraView.previewHeight;
        int left = cameraView.previewLeft;
        int width = cameraView.previewWidth;
        // Map the position from [-1, 1] onto the preview height
        float lineY = top + height * (position * 0.5f + 0.5f);

        // The dark shadow stroke is three times the width of the white stroke drawn over it.
        this.paint.setStrokeWidth(this.strokeBase * 3.0f * strokeScale);
        this.paint.setARGB(120, 0, 0, 0);
        canvas.drawLine((float) left, lineY, (float) (left + width), lineY, this.paint);

        this.paint.setStrokeWidth(this.strokeBase * strokeScale);
        this.paint.setARGB(255, 255, 255, 255);
        canvas.drawLine((float) left, lineY, (float) (left + width), lineY, this.paint);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawARGB(0, 0, 0, 0);
        if (this.cameraActivity != null) {
            CameraView cameraView = CameraActivity.cameraView;
            float focusCenter = cameraView.focusCenter;
            float focusSpread = cameraView.focusSpread;
            float falloffScale = cameraView.falloffScale;
            this.drawGridLine(canvas, focusCenter, 1.0f);
            this.drawGridLine(canvas, focusCenter - focusSpread, 0.5f);
            this.drawGridLine(canvas, focusCenter + focusSpread, 0.5f);
            // A falloffScale of 0 gives an infinite offset in float math, which puts these two
            // outer lines off the preview.
            this.drawGridLine(canvas, focusCenter - focusSpread - 0.05f / falloffScale, 0.25f);
            this.drawGridLine(canvas, focusCenter + focusSpread + 0.05f / falloffScale, 0.25f);
        }
    }

    public OverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.paint = new Paint();
        this.strokeBase = -1.0f;
    }
}
