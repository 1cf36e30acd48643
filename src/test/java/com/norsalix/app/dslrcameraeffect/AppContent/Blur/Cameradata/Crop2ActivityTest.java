/*
 * Drives Crop2Activity under Robolectric through its two ways in: camera mode, where the picture
 * is read from CameraActivity.savedFile, and intent mode, where a file URI arrives as the
 * "image_Uri" string extra. picture writes a small PNG into the temporary folder, openPicked
 * builds the screen in intent mode on it, and crop reads the current frame back from the
 * CropImageView. The tests check the shape buttons' ratios, rotation both ways, the Done hand-off
 * to Edit_activity through ImageData and AppState, a URI that cannot be opened, and the back
 * button. AppState.selectedMode is a static field, so every test sets it before the activity is
 * built.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.Display;

import com.isseiaoki.simplecropview.CropImageView;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity.Edit_activity;
import com.norsalix.app.dslrcameraeffect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import appdata.ImageData;
import common.AppState;

@RunWith(RobolectricTestRunner.class)
public class Crop2ActivityTest {
    /**
     * Gives each test its own folder, removed afterwards, so picture files never carry over from
     * one test to the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A red PNG with a blue top-left pixel. */
    private File picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The single blue pixel marks the picture's top-left corner, so the rotation test can find
        // where that corner went after a turn.
        bitmap.setPixel(0, 0, Color.BLUE);
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the red and blue pixels read back as exactly Color.RED and
            // Color.BLUE.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the crop screen on a picked image, as the blur-background screen does. */
    private Crop2Activity openPicked(int width, int height) throws Exception {
        // Intent mode makes the screen take its picture from the "image_Uri" extra rather than
        // from CameraActivity.savedFile.
        AppState.selectedMode = AppState.intentMode;
        Intent intent = new Intent().putExtra("image_Uri", Uri.fromFile(picture(width, height)).toString());
        Crop2Activity activity = Robolectric.buildActivity(Crop2Activity.class, intent).setup().get();
        // Runs whatever is still queued on the main looper, so work posted during setup is done
        // before the test clicks anything.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Bitmap crop(Crop2Activity activity) {
        // getCroppedBitmap cuts the picture to the frame currently shown, so each call reflects
        // the last shape or rotation button pressed.
        return ((CropImageView) activity.findViewById(R.id.cropImageView)).getCroppedBitmap();
    }

    @Test
    public void cameraShotCropsToEachShapesRatio() throws Exception {
        AppState.selectedMode = AppState.cameraMode;
        // In camera mode no intent is passed; the screen reads this file instead.
        CameraActivity.savedFile = picture(300, 200);
        Crop2Activity activity = Robolectric.buildActivity(Crop2Activity.class).setup().get();
        // The scaled copy gives the picture's size as shown, which every ratio check below
        // measures against.
        int w = ImageData.scaledBitmap.getWidth();
        int h = ImageData.scaledBitmap.getHeight();
        // The shot is shown scaled to the screen's width.
        assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), w);

        // button id, ratio width, ratio height (0: the whole picture)
        int[][] shapes = {{R.id.buttonFree, w, h}, {R.id.buttonFitImage, w, h}, {R.id.button1_1, 1, 1},
                {R.id.button3_4, 3, 4}, {R.id.button4_3, 4, 3}, {R.id.button9_16, 9, 16},
                {R.id.button16_9, 16, 9}, {R.id.buttonCustom, 7, 5}, {R.id.buttonCircle, 1, 1},
                {R.id.buttonShowCircleButCropAsSquare, 1, 1}};
        // The buttons are clicked one after another on the same screen, so each shape must replace
        // the previous frame, not combine with it.
        for (int[] shape : shapes) {
            activity.findViewById(shape[0]).performClick();
            Bitmap cropped = crop(activity);
            String name = activity.getResources().getResourceEntryName(shape[0]);
            // Largest frame of the ratio: it spans the picture's width or height, within a pixel of the ratio.
            assertTrue(name, cropped.getWidth() == w || cropped.getHeight() == h);
            assertTrue(name, cropped.getWidth() <= w && cropped.getHeight() <= h);
            // The tolerance is one pixel of the larger ratio term: for 16:9 at 480 wide, a 480x270
            // crop gives 480*9 - 270*16 = 0, and 480x271 gives 16, which is max(16, 9), so it
            // still passes.
            assertTrue(name + " " + cropped.getWidth() + "x" + cropped.getHeight(),
                    Math.abs(cropped.getWidth() * shape[2] - cropped.getHeight() * shape[1])
                            <= Math.max(shape[1], shape[2]));
            // Only (0,0) is blue, so the centre of any crop is red.
            int centre = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
            assertEquals(name, Color.RED, centre);
            // The bottom-left corner is read because the top-left may hold the blue pixel; only
            // the circle leaves that corner transparent, and the circle-shown-but-square button
            // must still give a full red corner.
            int corner = cropped.getPixel(0, cropped.getHeight() - 1);
            assertEquals(name, shape[0] == R.id.buttonCircle ? Color.TRANSPARENT : Color.RED, corner);
        }
    }

    @Test
    public void pickedImageRotatesBothWays() throws Exception {
        // At 60x40 a free frame covers the whole picture, so the blue pixel stays at (0,0).
        Crop2Activity activity = openPicked(60, 40);
        activity.findViewById(R.id.buttonFree).performClick();
        assertEquals(Color.BLUE, crop(activity).getPixel(0, 0));

        activity.findViewById(R.id.buttonRotateRight).performClick();
        Bitmap right = crop(activity);
        // A right turn swaps the sides to 40x60 and carries the top-left corner to the top-right,
        // x = 40 - 1 = 39.
        assertEquals(40, right.getWidth());
        assertEquals(60, right.getHeight());
        assertEquals(Color.BLUE, right.getPixel(39, 0));

        // Two left turns after one right leave the picture turned once left from the start, which
        // carries the top-left corner to the bottom-left, (0, 59).
        activity.findViewById(R.id.buttonRotateLeft).performClick();
        activity.findViewById(R.id.buttonRotateLeft).performClick();
        Bitmap left = crop(activity);
        assertEquals(40, left.getWidth());
        assertEquals(Color.BLUE, left.getPixel(0, 59));
    }

    @Test
    public void doneCapsTheCropToTheDisplayAndOpensTheEditor() throws Exception {
        // One wide and one tall picture, so both the width cap and the height cap are reached.
        int[][] pictures = {{1000, 500}, {300, 1000}};
        for (int[] size : pictures) {
            Crop2Activity activity = openPicked(size[0], size[1]);
            Display display = activity.getWindowManager().getDefaultDisplay();
            activity.findViewById(R.id.buttonFree).performClick();
            activity.findViewById(R.id.buttonDone).performClick();

            Bitmap handed = AppState.originalBitmap;
            assertSame(ImageData.croppedBitmap, handed);
            // A wide crop is held to the display's width and its height scaled by the same factor
            // with integer division: at 480 wide, 500 * 480 / 1000 = 240.
            if (size[0] > size[1]) {
                assertEquals(display.getWidth(), handed.getWidth());
                assertEquals(size[1] * display.getWidth() / size[0], handed.getHeight());
            } else {
                // A tall crop is held to the display's height instead: at 800 high, 300 * 800 /
                // 1000 = 240 wide.
                assertEquals(display.getHeight(), handed.getHeight());
                assertEquals(size[0] * display.getHeight() / size[1], handed.getWidth());
            }
            // Done opens the editor and closes the crop screen, which is why the crop is handed
            // over through shared static state and not through the intent.
            assertEquals(Edit_activity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void pickedImageThatCannotBeOpenedClosesTheScreen() {
        AppState.selectedMode = AppState.intentMode;
        // This file is never created, so the screen cannot open the URI; it must show the error
        // toast and finish.
        Intent intent = new Intent().putExtra("image_Uri", Uri.fromFile(new File(tmp.getRoot(), "gone.png")).toString());
        Crop2Activity activity = Robolectric.buildActivity(Crop2Activity.class, intent).setup().get();
        assertEquals("Error: Failed to open file", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backButtonClosesTheScreen() throws Exception {
        Crop2Activity activity = openPicked(30, 20);
        activity.findViewById(R.id.Iv_back_crop).performClick();
        assertTrue(activity.isFinishing());
        // Back only finishes; no other screen is opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
