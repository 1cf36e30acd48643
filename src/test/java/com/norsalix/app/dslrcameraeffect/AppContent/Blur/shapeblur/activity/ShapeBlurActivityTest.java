/*
 * Runs ShapeBlurActivity end to end. A checkerboard PNG written to external storage is returned as
 * the result of the picker the activity starts. The test then checks that the shown image keeps a
 * sharp circle around one point while blurring the rest, that a touch moves the circle, and that
 * save writes a JPEG of the photo's size into AppState.folderName and starts ShareActivity. Single
 * pixels can be compared because a blur mixes neighbouring black and white cells, so a blurred
 * pixel never equals the photo's pixel.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.shapeblur.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.norsalix.app.dslrcameraeffect.R;
import com.norsalix.app.dslrcameraeffect.SplashExit.activities.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import common.AppState;

@RunWith(RobolectricTestRunner.class)
public class ShapeBlurActivityTest {

    @Test
    public void picturedCircleStaysSharpFollowsTouchAndSavesJpegOfPhotoSize() throws Exception {
        // A checkerboard: any blur turns its pixels grey.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                // An even x + y gives white: (0, 0) is white and (1, 0) and (0, 1) are black, so
                // every pixel's four neighbours have the other colour.
                photo.setPixel(x, y, (x + y) % 2 == 0 ? Color.WHITE : Color.BLACK);
            }
        }
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ShapeBlurActivity activity = Robolectric.buildActivity(ShapeBlurActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The activity starts a picker when it opens; answering that same intent with RESULT_OK
        // and the file's Uri acts as the user choosing the picture.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        ShadowLooper.idleMainLooper();
        ImageView image = activity.findViewById(R.id.shape_image);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The centre (20, 15) starts inside the sharp circle and keeps its photo colour, while (4,
        // 4) near the corner is blurred.
        assertEquals(photo.getPixel(20, 15), shown.getPixel(20, 15));
        assertNotEquals(photo.getPixel(4, 4), shown.getPixel(4, 4));

        // Touch where picture pixel (4, 4) is shown: the circle moves there.
        float[] point = {4, 4};
        // The image matrix maps picture coordinates to view coordinates, so the touch lands where
        // picture pixel (4, 4) is drawn on screen.
        image.getImageMatrix().mapPoints(point);
        image.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                point[0], point[1], 0));
        shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(photo.getPixel(4, 4), shown.getPixel(4, 4));
        // With the circle moved, the old centre is now blurred.
        assertNotEquals(photo.getPixel(20, 15), shown.getPixel(20, 15));

        activity.findViewById(R.id.shape_save).performClick();
        File saved = new File(AppState.savedPath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), AppState.folderName), saved.getParentFile());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the size; 40 by 30 shows the save is at photo size, not at
        // the size of the view.
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals(40, bounds.outWidth);
        assertEquals(30, bounds.outHeight);
        byte[] bytes = Files.readAllBytes(saved.toPath());
        // The first two bytes 0xFF 0xD8 form the JPEG start-of-image marker.
        assertEquals(0xFFD8, (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF));
        assertEquals(ShareActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
