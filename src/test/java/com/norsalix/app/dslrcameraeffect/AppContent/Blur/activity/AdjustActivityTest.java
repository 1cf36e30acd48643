/*
 * Exercises AdjustActivity, which takes its capture from AppState.editedBitmap at creation and
 * shows it in the preview image. Moving the seek bars either draws a new preview bitmap or sets a
 * colour filter on the preview. Holding the compare view shows the untouched capture, and the tab
 * rows switch which bar panel is shown. Next writes the result to AppState.originalBitmap; Back
 * leaves that field as it was. Each test starts from a freshly built screen on a 40x30 grey
 * capture.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.norsalix.app.dslrcameraeffect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import common.AppState;

@RunWith(RobolectricTestRunner.class)
public class AdjustActivityTest {
    private Bitmap capture;
    private AdjustActivity activity;

    @Before
    public void openFromTheEditor() {
        // A fixed 40x30 size lets the tests tell the capture's size apart from any view or display
        // size.
        capture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        capture.eraseColor(Color.GRAY);
        // The capture is stored before the activity is built, because the screen reads it while
        // being created.
        AppState.editedBitmap = capture;
        activity = Robolectric.buildActivity(AdjustActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private Bitmap shown(int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void movingABarShowsANewPictureOfTheCapturesSize() {
        // Until a bar moves, the preview shows the capture object itself, not a copy.
        assertSame(capture, shown(R.id.adjust_iv_Original_Image));
        // The lightness bar starts at its neutral middle: offset 0.
        assertEquals(200, ((SeekBar) activity.findViewById(R.id.lightbar)).getProgress());
        ((SeekBar) activity.findViewById(R.id.brightbar)).setProgress(100);

        Bitmap adjusted = shown(R.id.adjust_iv_Original_Image);
        assertNotSame(capture, adjusted);
        assertEquals(40, adjusted.getWidth());
        assertEquals(30, adjusted.getHeight());
        // The bar's progress is also stored in static AppState, where other screens can read it.
        assertEquals(100, AppState.brightnessLevel);
    }

    @Test
    public void temperatureBarTintsThePreviewFromTheTable() {
        ((SeekBar) activity.findViewById(R.id.tempbar)).setProgress(100);

        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ((ImageView) activity.findViewById(R.id.adjust_iv_Original_Image))
                .getColorFilter()).getColorMatrix(matrix);
        // The array is the 4x5 matrix in row order, so indexes 0, 6 and 12 (row*5 + column) are
        // the red, green and blue scale factors.
        float[] m = matrix.getArray();
        // Last table entry, 255/161/72: the warmest tint.
        assertEquals(1f, m[0], 1e-4);
        assertEquals(161 / 255f, m[6], 1e-4);
        assertEquals(72 / 255f, m[12], 1e-4);
    }

    @Test
    public void vibranceKeepsGreysGreyAndZeroGivesTheLuminance() {
        for (int percentage : new int[]{0, 10}) {
            ColorMatrix matrix = new ColorMatrix();
            // applyVibrance writes into the matrix passed in and is called here directly, with no
            // bar involved.
            activity.applyVibrance(matrix, percentage);
            float[] m = matrix.getArray();
            for (int row = 0; row < 3; row++) {
                // Each colour row sums to 1, so an input grey with r = g = b keeps its value: 128
                // * (0.2999 + 0.587 + 0.114) = 128 * 1.0009, about 128.1, which is within the 0.01
                // tolerance.
                assertEquals(1f, m[row * 5] + m[row * 5 + 1] + m[row * 5 + 2], 0.01);
                // At 0 all three rows carry the same weights, so every channel gets the same
                // luminance value and the picture becomes grey.
                if (percentage == 0) {
                    assertArrayEquals(new float[]{0.2999f, 0.587f, 0.114f},
                            Arrays.copyOfRange(m, row * 5, row * 5 + 3), 1e-4f);
                }
            }
        }
    }

    @Test
    public void holdingCompareShowsTheSourceAndReleasingHidesIt() {
        View compare = activity.findViewById(R.id.adjust_iv_Compare);
        View source = activity.findViewById(R.id.adjust_iv_CompareImage);
        assertEquals(View.GONE, source.getVisibility());
        // The compare image is set to the capture at start and stays hidden until pressed.
        assertSame(capture, shown(R.id.adjust_iv_CompareImage));
        long now = SystemClock.uptimeMillis();

        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The source is shown only while the finger is down.
        assertEquals(View.VISIBLE, source.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(View.GONE, source.getVisibility());
    }

    @Test
    public void aTabShowsItsPanelAlone() {
        int[] panels = {R.id.ll_Hue_Panel, R.id.ll_Saturation_Panel, R.id.ll_Bright_Panel,
                R.id.ll_Contrast_Panel, R.id.ll_Temp_Panel, R.id.ll_Glow_Panel, R.id.ll_Lightness_Panel,
                R.id.ll_Vibrance_Panel, R.id.ll_RGB_Panel};
        // Temp is opened before RGB, so the check proves that opening a tab hides the panel opened
        // before it, not just the ones hidden at start.
        activity.findViewById(R.id.lll_Temp).performClick();
        activity.findViewById(R.id.lll_RGB).performClick();
        for (int panel : panels) {
            assertEquals(activity.getResources().getResourceEntryName(panel),
                    panel == R.id.ll_RGB_Panel ? View.VISIBLE : View.GONE,
                    activity.findViewById(panel).getVisibility());
        }
    }

    @Test
    public void nextHandsTheAdjustedPictureToTheEditor() {
        ((SeekBar) activity.findViewById(R.id.huebar)).setProgress(300);
        activity.findViewById(R.id.adjust_Next).performClick();

        assertTrue(activity.isFinishing());
        // The frame holds the picture alone, so the editor gets it at the capture's size.
        assertEquals(40, AppState.originalBitmap.getWidth());
        assertEquals(30, AppState.originalBitmap.getHeight());
    }

    @Test
    public void backLeavesTheEditorsPictureAsItWas() {
        Bitmap before = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        // A 5x5 marker bitmap; after Back the field must still be this same object.
        AppState.originalBitmap = before;
        ((SeekBar) activity.findViewById(R.id.huebar)).setProgress(300);
        activity.findViewById(R.id.adjust_Back).performClick();

        assertTrue(activity.isFinishing());
        assertSame(before, AppState.originalBitmap);
    }
}
