/*
 * Finger-painting view that records touch strokes as paths and draws them over an optional
 * background bitmap. onTouch starts a stroke on ACTION_DOWN with a paint built from EditActivity's
 * static brush settings and extends its path on ACTION_MOVE. It then calls redrawStrokes, which
 * composites the committed bitmap plus the live StrokeStyle list into drawingBitmap; draw paints
 * the background and then that bitmap. The stroke lists and the eraser flag are static, so every
 * instance shares them, and constructing any instance resets them.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

public class Linedraw extends View implements
        View.OnTouchListener {

    static ArrayList<StrokeStyle> strokes, strokeHistory;
    Paint strokePaint;
    public Path currentPath;
    private float lastX, lastY;
    private int strokeMode;
    protected static boolean eraserMode;

    /**
     * committedBitmap holds strokes baked in for good. drawingBitmap is rebuilt from it plus the
     * live strokes on each redraw. displayBitmap is what draw paints; after the first redraw it
     * refers to the same object as drawingBitmap.
     */
    Bitmap displayBitmap;
    Bitmap committedBitmap;
    Bitmap drawingBitmap;
    Bitmap backgroundBitmap = null;

    public Linedraw(Context context) {
        super(context);
        initialize(context);
    }

    public Linedraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    int colorPalette[] = {Color.CYAN, Color.BLUE, Color.RED, Color.YELLOW, Color.GREEN, Color.MAGENTA};

    private void initialize(Context context) {
        strokes = new ArrayList<StrokeStyle>();
        strokeHistory = new ArrayList<StrokeStyle>();

        Log.d("Check", "Transparent bitmap size " + getWidth() + " , " + getHeight());


        // All three bitmaps are sized to the whole display, not to the view. The context must be
        // an Activity for this cast to succeed.
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();

        displayBitmap = Bitmap.createBitmap(display.getWidth(),
                display.getHeight(), Bitmap.Config.ARGB_8888);

        committedBitmap = Bitmap.createBitmap(display.getWidth(),
                display.getHeight(), Bitmap.Config.ARGB_8888);

        drawingBitmap = Bitmap.createBitmap(display.getWidth(),
                display.getHeight(), Bitmap.Config.ARGB_8888);

        setOnTouchListener(this);
    }

    public static void enableEraser() {
        eraserMode = true;
    }

    public static void disableEraser() {
        eraserMode = false;
    }

    /**
     * Rebuilds the visible image: clears drawingBitmap, copies committedBitmap into it, then
     * replays every live stroke. An eraser stroke in CLEAR mode therefore punches through
     * committed pixels in this frame.
     */
    private void redrawStrokes() {

        Canvas drawingCanvas = new Canvas(drawingBitmap);

            drawingCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        drawingCanvas.drawBitmap(committedBitmap, 0, 0, null);

        for (int i = 0; i < strokes.size(); i++) {
            strokes.get(i).draw(drawingCanvas);
        }

        displayBitmap = drawingBitmap;

        // keep at most six live strokes; older ones are baked into the committed bitmap
        if (strokes.size() > 6) {
            // The oldest stroke is drawn onto committedBitmap after this frame has already shown
            // it, so from the next redraw on it appears through the committed layer. With seven
            // strokes, stroke 0 is baked in and six remain.
            strokes.get(0).draw(new Canvas(committedBitmap));
            strokes.remove(0);
        }

        invalidate();
    }

    /**
     * Empties both lists and wipes committedBitmap before redrawing, so the redraw that follows
     * leaves drawingBitmap fully transparent.
     */
    public final void clearAll() {
        strokes.clear();
        strokeHistory.clear();

        Canvas c = new Canvas(committedBitmap);
        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        redrawStrokes();
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        Log.i("draw", "draw paths " + strokes.size());

        // The background is drawn first and the strokes second, both at the view's top-left, so
        // strokes always sit on top.
        if (backgroundBitmap != null)
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);

        canvas.drawBitmap(displayBitmap, 0, 0, null);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Log.d("check", event.getX() + " " + event.getY());

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.reset();
                currentPath.moveTo(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();

                strokePaint = new Paint();

                strokePaint.setAntiAlias(true);
                strokePaint.setDither(true);
                strokePaint.setStrokeWidth(EditActivity.brushSize);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeJoin(Paint.Join.ROUND);
                strokePaint.setStrokeCap(Paint.Cap.ROUND);

                if (EditActivity.colorRandom) {
                    strokePaint.setColor(colorPalette[new Random().nextInt(colorPalette.length)]);
                    Log.i("tag", colorPalette[new Random().nextInt(colorPalette.length)] + "color selected");
                } else {
                    strokePaint.setColor(EditActivity.pickedColor);
                    Log.i("tag", EditActivity.pickedColor + " color selected");
                }

                // Eraser mode overrides any color chosen above: CLEAR mode removes pixels, the
                // width is fixed at 30, and style 1 draws the path with no extra effect.
                if (eraserMode) {
                    strokePaint.setColor(Color.TRANSPARENT);
                    strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    Log.i("tag", "transparent color selected");
                    strokePaint.setStrokeWidth(30);
                    strokeMode = 1;
                } else strokeMode = EditActivity.brushType;

                // The stored StrokeStyle keeps this same Path object, so later quadTo calls during
                // ACTION_MOVE extend the stroke in place.
                strokes.add(new StrokeStyle(currentPath, strokePaint,
                        strokeMode));
                // Returning true on ACTION_DOWN is what keeps the following MOVE events coming to
                // this listener.
                return true;

            case MotionEvent.ACTION_MOVE:

                float dx = Math.abs(event.getX() - lastX);
                float dy = Math.abs(event.getY() - lastY);
                // Moves under 4 pixels on both axes are skipped, so the path isn't built from
                // jitter. The curve uses the previous point as its control and ends at the
                // midpoint: last (10,10) and touch (20,14) give quadTo(10,10,15,12).
                if (dx >= 4 || dy >= 4) {
                    currentPath.quadTo(lastX, lastY,
                            (event.getX() + lastX) / 2,
                            (event.getY() + lastY) / 2);
                    lastX = event.getX();
                    lastY = event.getY();
                }


                // Redraws on every MOVE, even when the move was below the threshold.
                redrawStrokes();

                break;

            case MotionEvent.ACTION_UP:
                Log.i("check", "Path added " + strokes.size());
                break;
            default:
                break;
        }
        return false;
    }

    public void setBackground(Bitmap bitmap) {
        backgroundBitmap = bitmap;
    }

}
