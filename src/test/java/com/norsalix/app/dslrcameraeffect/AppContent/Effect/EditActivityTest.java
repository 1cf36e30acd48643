/*
 * Exercises the Effect EditActivity, opened with a gray 60×40 capture in AppState.editedBitmap and
 * a unique_id extra naming a shape category or the line mode. Touch helpers send down, move and up
 * events to the drawing views. Stamp tests count non-transparent pixels in DrawView's static
 * displayBitmap, and the line test reads Linedraw's static stroke list. Because both are static,
 * each test opens a fresh activity and wipes or resets them itself. Other tests cover the fourteen
 * frames of the first random set, an out-of-range mode, the erase and reset buttons, and the share
 * control that saves a JPEG and opens Edit_activity.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity.Edit_activity;
import com.norsalix.app.dslrcameraeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Set;

import common.AppState;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    /**
     * Puts the capture in AppState before building, so it is in place while the activity is set
     * up, and passes the category as the unique_id extra.
     */
    private EditActivity open(String uniqueId) {
        Bitmap capture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        capture.eraseColor(Color.GRAY);
        AppState.editedBitmap = capture;
        Intent intent = new Intent().putExtra("unique_id", uniqueId);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; the event is recycled after dispatch because
        // MotionEvent.obtain takes it from a pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Presses at (x, y), wipes what the press stamped unless kept, then drags down-right in 10 px steps. */
    private static void dragFrom(View view, float x, float y, boolean keepPress) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        if (!keepPress) {
            // Wiping after the press makes the later pixel count depend only on the move events.
            DrawView.displayBitmap.eraseColor(Color.TRANSPARENT);
        }
        // Twenty moves of 10 px each go from (x, y) to (x + 200, y + 200), the point where the up
        // event ends the drag.
        for (int step = 1; step <= 20; step++) {
            touch(view, MotionEvent.ACTION_MOVE, x + 10 * step, y + 10 * step);
        }
        touch(view, MotionEvent.ACTION_UP, x + 200, y + 200);
    }

    /**
     * Counts pixels with any alpha in the static displayBitmap; zero means nothing was stamped
     * since the last wipe or reset.
     */
    private static int opaquePixels() {
        Bitmap bitmap = DrawView.displayBitmap;
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void aDragInEveryShapeCategoryStampsItsFrames() {
        for (String category : new String[]{"nature", "hearts", "circle", "randoms", "stars"}) {
            EditActivity activity = open(category);
            View drawView = activity.findViewById(R.id.animview);
            assertEquals(View.VISIBLE, drawView.getVisibility());
            // The display bitmap is made as wide as the view that draws it.
            assertEquals(drawView.getWidth(), DrawView.displayBitmap.getWidth());

            // The press stamp is wiped, so a positive count proves the moves themselves stamped
            // frames; the category is the assert message so a failure names it.
            dragFrom(drawView, 100, 2, false);
            assertTrue(category, opaquePixels() > 0);
        }
    }

    @Test
    public void theFirstRandomSetLoadsFourteenDifferentFrames() {
        DrawView drawView = open("randoms").findViewById(R.id.animview);
        // Called directly so every frame field is filled for the first random set before it is
        // read.
        drawView.loadBitmaps();
        Bitmap[] frames = {drawView.brushBitmap, drawView.frame2, drawView.frame3, drawView.frame4,
                drawView.frame5, drawView.frame6, drawView.frame7, drawView.frame8, drawView.frame9,
                drawView.frame10, drawView.frame11, drawView.frame12, drawView.frame13, drawView.frame14};
        Set<Integer> colours = new HashSet<>();
        for (Bitmap frame : frames) {
            // One centre pixel per frame; fourteen distinct colours show that no frame repeats
            // another.
            colours.add(frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
        }
        assertEquals(14, colours.size());
    }

    @Test
    public void aModeOutside0To49StampsNothingWhenDragged() {
        View drawView = open("randoms").findViewById(R.id.animview);
        touch(drawView, MotionEvent.ACTION_DOWN, 100, 2);
        // The press comes first and the mode is then set to 50, so the drag runs with the
        // out-of-range mode; dragFrom's own press stamp is wiped.
        DrawView.setShape(50);
        dragFrom(drawView, 100, 2, false);
        assertEquals(0, opaquePixels());
    }

    @Test
    public void theEraserWipesStampsAndResetClearsTheRest() {
        EditActivity activity = open("hearts");
        View drawView = activity.findViewById(R.id.animview);
        // keepPress is true so the press stamp counts as well, and the eraser pass later covers
        // the same points.
        dragFrom(drawView, 100, 2, true);
        int drawn = opaquePixels();
        assertTrue(drawn > 0);

        activity.findViewById(R.id.errasebutton).performClick();
        dragFrom(drawView, 100, 2, true);
        int left = opaquePixels();
        // Only a drop is required, not an empty bitmap; reset is what clears the rest.
        assertTrue(left < drawn);

        activity.findViewById(R.id.resetbutton).performClick();
        assertEquals(0, opaquePixels());
    }

    @Test
    public void aLineDragAddsAStrokeInTheChosenBrushSizeAndColour() {
        EditActivity activity = open("line");
        View lineView = activity.findViewById(R.id.animview2);
        // Brush 5 is chosen before the size bar is set to 25, and the random colour switch is
        // turned off so the stroke takes pickedColor.
        activity.findViewById(R.id.line5btn).performClick();
        ((SeekBar) activity.findViewById(R.id.seek)).setProgress(25);
        activity.findViewById(R.id.colorswitchrandom).performClick();
        assertFalse(EditActivity.colorRandom);

        dragFrom(lineView, 20, 20, true);
        // One drag adds exactly one stroke to the static list.
        assertEquals(1, Linedraw.strokes.size());
        // Replaying the stroke on a scratch canvas lets the shadow canvas record the paint it drew
        // its path with.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        Linedraw.strokes.get(0).draw(canvas);
        Paint paint = shadowOf(canvas).getDrawnPathPaint(0);
        assertEquals(EditActivity.pickedColor, paint.getColor());
        // Brush 5 is the wide blur at the size bar's width.
        assertTrue(paint.getMaskFilter() instanceof BlurMaskFilter);
        assertEquals(25f, paint.getStrokeWidth(), 0f);

        activity.findViewById(R.id.errasebutton).performClick();
        dragFrom(lineView, 20, 20, true);
        // After the eraser is chosen, the view's stroke paint carries a PorterDuff transfer mode.
        assertTrue(((Linedraw) lineView).strokePaint.getXfermode() instanceof PorterDuffXfermode);
        activity.findViewById(R.id.resetbutton).performClick();
        // Reset empties the static stroke list.
        assertEquals(0, Linedraw.strokes.size());
    }

    @Test
    public void shareSavesAJpegAndOpensTheEditorWithIt() throws Exception {
        EditActivity activity = open("randoms");
        // Cleared first so a true value afterwards can only come from this share.
        EditActivity.imageShared = false;
        dragFrom(activity.findViewById(R.id.animview), 100, 2, true);

        ViewGroup topBar = activity.findViewById(R.id.edit_topbar);
        // The share control is the third child of the top bar.
        topBar.getChildAt(2).performClick();

        File saved = new File(AppState.savedPath);
        assertTrue(saved.getName().endsWith(".jpeg"));
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            // Reads exactly two bytes, which must be the JPEG start marker FF D8.
            assertEquals(2, in.read(head));
        }
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        assertNotNull(AppState.editedBitmap);
        assertTrue(EditActivity.imageShared);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Edit_activity.class.getName(), next.getComponent().getClassName());
        // The editor replaces this screen: the activity finishes after starting Edit_activity.
        assertTrue(activity.isFinishing());
    }
}
