/*
 * Checks MyCreationActivity's grid of saved pictures. JPEG files written into the
 * AppState.folderName folder on external storage, with chosen modification times, must appear
 * newest first, and the subfolder must not appear. Tapping one stores its path in
 * AppState.savedPath and starts ShareActivity. When no pictures are written, the grid is empty and
 * the empty-state view shows.
 */
package com.norsalix.app.dslrcameraeffect.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.norsalix.app.dslrcameraeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import common.AppState;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    /**
     * Writes a 4×4 JPEG, then sets its modification time, which decides the grid order the test
     * expects.
     */
    private static File writePicture(File folder, String name, long modified) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsSavedPicturesNewestFirstAndOpensShareForTheTappedOne() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), AppState.folderName);
        // PhotoSaver's camera folder sits inside the same folder and is no picture.
        new File(folder, AppState.subFolderName).mkdirs();
        // Times of 1,000,000 and 2,000,000 ms make newer the later file, so it must be item 0.
        File older = writePicture(folder, "20240101_100000.jpeg", 1_000_000L);
        File newer = writePicture(folder, "20240102_100000.jpeg", 2_000_000L);

        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.creation_grid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer, grid.getAdapter().getItem(0));
        assertEquals(older, grid.getAdapter().getItem(1));
        assertEquals(View.GONE, activity.findViewById(R.id.creation_empty).getVisibility());

        // Position 1 is the older file, so its path must be the one stored.
        grid.performItemClick(null, 1, 1);
        assertEquals(older.getAbsolutePath(), AppState.savedPath);
        assertEquals(ShareActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingFolderShowsTheNoneYetLine() {
        // No pictures are written here.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(0, ((GridView) activity.findViewById(R.id.creation_grid)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.creation_empty).getVisibility());
    }
}
