/*
 * Stand-in for the simplecropview library's CropImageView, which the registry does not serve. Written
 * from the calls Crop2Activity makes: it holds only those members. The crop frame is the largest centred
 * rectangle of the mode's ratio inside the picture, drawn over it; getCroppedBitmap copies that frame's
 * pixels.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library's view, this one handles no touches, so the user can never drag or resize the
 * frame; the frame changes only when the crop mode or custom ratio is set.
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        FREE, SQUARE, FIT_IMAGE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9, CIRCLE, CIRCLE_SQUARE
    }

    public enum RotateDegrees {
        ROTATE_90D, ROTATE_M90D
    }

    private Bitmap picture;
    private CropMode cropMode = CropMode.FREE;
    /** Width and height of the frame's ratio; 0 means the whole picture. */
    private int ratioX, ratioY;
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        picture = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        switch (mode) {
            case SQUARE:
            case CIRCLE:
            case CIRCLE_SQUARE:
                setRatio(1, 1);
                break;
            case RATIO_3_4:
                setRatio(3, 4);
                break;
            case RATIO_4_3:
                setRatio(4, 3);
                break;
            case RATIO_9_16:
                setRatio(9, 16);
                break;
            case RATIO_16_9:
                setRatio(16, 9);
                break;
            // FREE gives the whole picture here and keeps it that way, while in the library FREE
            // gives a frame the user may then resize to any shape.
            default:
                setRatio(0, 0);
        }
    }

    /** Custom ratio: a frame ratioX wide to ratioY high. */
    public void a(int ratioX, int ratioY) {
        cropMode = CropMode.FREE;
        setRatio(ratioX, ratioY);
    }

    private void setRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        invalidate();
    }

    /** Turns the picture a quarter turn clockwise (ROTATE_90D) or anticlockwise (ROTATE_M90D). */
    public void rotateImage(RotateDegrees degrees) {
        if (picture == null) {
            return;
        }
        int w = picture.getWidth();
        int h = picture.getHeight();
        int[] src = new int[w * h];
        int[] dst = new int[w * h];
        picture.getPixels(src, 0, w, 0, 0, w, h);
        boolean clockwise = degrees == RotateDegrees.ROTATE_90D;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The turned picture is h wide and w high.
                int nx = clockwise ? h - 1 - y : y;
                int ny = clockwise ? x : w - 1 - x;
                dst[ny * h + nx] = src[y * w + x];
            }
        }
        setImageBitmap(Bitmap.createBitmap(dst, h, w, Bitmap.Config.ARGB_8888));
    }

    /** The frame in picture pixels. */
    private Rect frame() {
        int w = picture.getWidth();
        int h = picture.getHeight();
        if (ratioX <= 0 || ratioY <= 0) {
            return new Rect(0, 0, w, h);
        }
        int fw = w;
        int fh = Math.round((float) w * ratioY / ratioX);
        if (fh > h) {
            fh = h;
            fw = Math.round((float) h * ratioX / ratioY);
        }
        fw = Math.max(1, Math.min(fw, w));
        fh = Math.max(1, fh);
        int left = (w - fw) / 2;
        int top = (h - fh) / 2;
        return new Rect(left, top, left + fw, top + fh);
    }

    /** The frame's pixels; for CIRCLE, pixels outside the inscribed circle are transparent. */
    public Bitmap getCroppedBitmap() {
        if (picture == null) {
            return null;
        }
        Rect r = frame();
        int w = r.width();
        int h = r.height();
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, r.left, r.top, w, h);
        if (cropMode == CropMode.CIRCLE) {
            float cx = w / 2f;
            float cy = h / 2f;
            float radius = Math.min(w, h) / 2f;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    float dx = x + 0.5f - cx;
                    float dy = y + 0.5f - cy;
                    if (dx * dx + dy * dy > radius * radius) {
                        pixels[y * w + x] = Color.TRANSPARENT;
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (picture == null) {
            return;
        }
        RectF shown = new RectF(0, 0, picture.getWidth(), picture.getHeight());
        RectF box = new RectF(frame());
        getImageMatrix().mapRect(shown);
        getImageMatrix().mapRect(box);
        // Shade the picture outside the frame, then outline the frame.
        canvas.drawRect(shown.left, shown.top, shown.right, box.top, shadePaint);
        canvas.drawRect(shown.left, box.bottom, shown.right, shown.bottom, shadePaint);
        canvas.drawRect(shown.left, box.top, box.left, box.bottom, shadePaint);
        canvas.drawRect(box.right, box.top, shown.right, box.bottom, shadePaint);
        if (cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE) {
            canvas.drawOval(box, framePaint);
        }
        canvas.drawRect(box, framePaint);
    }
}
