/*
 * Exercises Edit_activity, built on a 200x150 blue picture in AppState.originalBitmap with
 * EditActivity.imageShared false. The helpers open a tool panel and tap an item in its
 * HorizontalListView with synthetic touches, add a sticker, and draw the FLmain layer into a
 * bitmap so pixels can be sampled at known positions. The tests cover the filter thumbnails,
 * frames and overlays with the alpha bar, dragging and deleting stickers, the order of the private
 * stickerViews list, reset, saving a JPEG and opening ShareActivity after a delay, a failed save,
 * the buttons that open AdjustActivity and EditActivity, and the animation buttons.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.view.HorizontalListView;
import com.norsalix.app.dslrcameraeffect.AppContent.Effect.EditActivity;
import com.norsalix.app.dslrcameraeffect.R;
import com.norsalix.app.dslrcameraeffect.SplashExit.activities.ShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import common.AppState;
import widget.StickerView;

@RunWith(RobolectricTestRunner.class)
public class Edit_activityTest {
    private Bitmap picture;
    private Edit_activity activity;
    private FrameLayout editLayer;

    @Before
    public void openEditor() {
        picture = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        AppState.originalBitmap = picture;
        // With imageShared false the editor shows originalBitmap; resetShowsTheBasePicture sets it
        // true to get editedBitmap shown instead.
        EditActivity.imageShared = false;
        activity = Robolectric.buildActivity(Edit_activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        editLayer = activity.findViewById(R.id.FLmain);
    }

    private ImageView image(int id) {
        return activity.findViewById(id);
    }

    private Bitmap shown(int id) {
        return ((BitmapDrawable) image(id).getDrawable()).getBitmap();
    }

    private static float[] matrix(ImageView view) {
        // getColorMatrix writes the filter's values into m, and getArray returns its 20 values in
        // row order.
        ColorMatrix m = new ColorMatrix();
        ((ColorMatrixColorFilter) view.getColorFilter()).getColorMatrix(m);
        return m.getArray();
    }

    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, at one pointer with no meta keys, which is all
        // the views here read.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Opens a panel with its tool button and taps the item at position in its list. */
    private void pick(int toolId, int listId, int position) {
        activity.findViewById(toolId).performClick();
        // Idling lets the list lay out its children, so getChildAt(position) has a real position
        // and size.
        ShadowLooper.idleMainLooper();
        HorizontalListView list = activity.findViewById(listId);
        View item = list.getChildAt(position);
        // The child's left edge is in the list's content coordinates, so the scroll is subtracted:
        // an item at left 100 and 80 wide, unscrolled, is tapped at x = 100 + 40 - 0 = 140.
        float x = item.getLeft() + item.getWidth() / 2f - list.getScrollX();
        touch(list, MotionEvent.ACTION_DOWN, x, item.getHeight() / 2f);
        // A DOWN and an UP at the same point read as a tap; the idle after it lets any work the
        // tap posted finish.
        touch(list, MotionEvent.ACTION_UP, x, item.getHeight() / 2f);
        ShadowLooper.idleMainLooper();
    }

    private StickerView addSticker() {
        int before = editLayer.getChildCount();
        pick(R.id.sticker, R.id.stickergallary, 0);
        assertEquals(before + 1, editLayer.getChildCount());
        // The new sticker is added as the last child, at the index that was the count before.
        return (StickerView) editLayer.getChildAt(before);
    }

    private Bitmap drawEditLayer() {
        // Drawing the whole layer into a bitmap of its size captures the picture, frame, overlay
        // and stickers together, in layer coordinates.
        Bitmap b = Bitmap.createBitmap(editLayer.getWidth(), editLayer.getHeight(), Bitmap.Config.ARGB_8888);
        editLayer.draw(new Canvas(b));
        return b;
    }

    @Test
    public void eachFilterButtonSetsItsFilterOnThePicture() {
        activity.findViewById(R.id.effect).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.effect_lin).getVisibility());
        int[] ids = {R.id.ef_original, R.id.ef1, R.id.ef2, R.id.ef3, R.id.ef4, R.id.ef5, R.id.ef6,
                R.id.ef7, R.id.ef8, R.id.ef9, R.id.ef10, R.id.ef11, R.id.ef12, R.id.ef13, R.id.ef14,
                R.id.ef15, R.id.ef16, R.id.ef17, R.id.ef18, R.id.ef19, R.id.ef20, R.id.ef21, R.id.ef22};
        float[] previous = null;
        for (int id : ids) {
            // The thumbnails are clicked as ImageViews; each carries the filter it then sets on
            // main_image.
            image(id).performClick();
            // The picture gets the filter its thumbnail shows, and each differs from the last.
            float[] onPicture = matrix(image(R.id.main_image));
            assertArrayEquals(matrix(image(id)), onPicture, 0f);
            if (previous != null) {
                // Comparing the arrays as strings compares their contents; on the arrays
                // themselves assertNotEquals would compare only the references.
                assertNotEquals(Arrays.toString(previous), Arrays.toString(onPicture));
            }
            previous = onPicture;
        }
    }

    @Test
    public void aFrameAndAnOverlayShowAndTheAlphaBarChangesTheOverlay() {
        // The layer takes the picture's 200 width, so picture coordinates and layer coordinates
        // are the same.
        assertEquals(picture.getWidth(), editLayer.getWidth());
        pick(R.id.frame_b, R.id.frame_hl, 1);
        assertTrue(shown(R.id.frame).sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.frame1)));

        pick(R.id.overlay_b, R.id.over_hl, 2);
        assertTrue(shown(R.id.overlay).sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.overlay2)));
        SeekBar alpha = activity.findViewById(R.id.seek);
        assertEquals(View.VISIBLE, alpha.getVisibility());
        // The overlay starts at alpha 37, and moving the bar to 100 sets 250; these two points are
        // all this test fixes.
        assertEquals(37, image(R.id.overlay).getImageAlpha());
        alpha.setProgress(100);
        assertEquals(250, image(R.id.overlay).getImageAlpha());
    }

    @Test
    public void aStickerIsAddedMovedAndDeleted() {
        StickerView sticker = addSticker();
        int colour = BitmapFactory.decodeResource(activity.getResources(), R.drawable.s1).getPixel(24, 24);
        // The sticker starts centred at left 76, top 51, so the layer centre (100, 75) falls on
        // the sticker's pixel (24, 24).
        assertEquals(colour, drawEditLayer().getPixel(100, 75));

        // A drag on the sticker moves it 40 right and 30 down; it starts centred: left 76, top 51.
        touch(editLayer, MotionEvent.ACTION_DOWN, 100, 75);
        touch(editLayer, MotionEvent.ACTION_MOVE, 120, 90);
        touch(editLayer, MotionEvent.ACTION_MOVE, 140, 105);
        touch(editLayer, MotionEvent.ACTION_UP, 140, 105);
        Bitmap moved = drawEditLayer();
        // After the 40,30 drag the sticker's left is 116 and top 81, so (140, 105) again falls on
        // its pixel (24, 24), and the old spot shows the blue picture.
        assertEquals(colour, moved.getPixel(140, 105));
        assertEquals(Color.BLUE, moved.getPixel(100, 75));

        // The delete mark sits on the sticker's top-left corner.
        touch(editLayer, MotionEvent.ACTION_DOWN, 116, 81);
        // indexOfChild returns -1 once the sticker has been removed from the layer.
        assertEquals(-1, editLayer.indexOfChild(sticker));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTapOnALowerStickerOrTextStickerMovesItToTheEndOfTheList() throws Exception {
        // The picture sticker is dragged off the centre first, so the text layer added next, and a
        // tap at the centre, cannot land on it.
        StickerView picture = addSticker();
        touch(editLayer, MotionEvent.ACTION_DOWN, 100, 75);
        touch(editLayer, MotionEvent.ACTION_MOVE, 140, 105);
        touch(editLayer, MotionEvent.ACTION_UP, 140, 105);
        activity.findViewById(R.id.text).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ET_text)).setText("Hi");
        // Done applies the typed text to TV_Text; closing the dialog is what places the text layer
        // on the edit layer.
        dialog.findViewById(R.id.ed_done).performClick();
        // The test's graphics draw no glyphs: a background gives the text layer its pixels.
        dialog.findViewById(R.id.TV_Text).setBackgroundColor(Color.RED);
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.dailog_close).performClick();
        ShadowLooper.idleMainLooper();
        // The text layer is the newest child, the last in the layer.
        View text = editLayer.getChildAt(editLayer.getChildCount() - 1);
        Field field = Edit_activity.class.getDeclaredField("stickerViews");
        field.setAccessible(true);
        // field.get returns the list the activity holds, so the assertions below see its order as
        // the taps change it.
        List<View> stickers = (List<View>) field.get(activity);

        touch(editLayer, MotionEvent.ACTION_DOWN, 140, 120);
        touch(editLayer, MotionEvent.ACTION_UP, 140, 120);
        // After this tap the picture sticker is last, so the tap at (140, 120) landed on it and
        // moved it behind the text layer.
        assertEquals(Arrays.asList(text, picture), stickers);
        touch(editLayer, MotionEvent.ACTION_DOWN, 100, 75);
        touch(editLayer, MotionEvent.ACTION_UP, 100, 75);
        // The tap at the centre lands on the text layer, which moves to the end again.
        assertEquals(Arrays.asList(picture, text), stickers);
    }

    @Test
    public void resetShowsTheBasePicture() {
        Bitmap shared = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        AppState.editedBitmap = shared;
        EditActivity.imageShared = true;
        // A second editor is built with imageShared true, which shows editedBitmap instead of
        // originalBitmap.
        activity = Robolectric.buildActivity(Edit_activity.class).setup().get();
        assertSame(shared, shown(R.id.main_image));

        image(R.id.reset4btn).performClick();
        // Reset goes back to originalBitmap, the picture set up in openEditor.
        assertSame(picture, shown(R.id.main_image));
    }

    @Test
    public void saveWritesAJpegIntoTheEditFolderAndOpensShare() throws Exception {
        activity.findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        // After 4 s no screen has opened yet, so the Share screen is started only after a delay.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        File saved = new File(AppState.savedPath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), AppState.folderName), saved.getParentFile());
        try (FileInputStream in = new FileInputStream(saved)) {
            // A JPEG file starts with the bytes 0xFF 0xD8.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // The saved picture keeps the 200 width of the edited picture.
        assertEquals(picture.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saveThatCannotWriteSaysSoAndOpensNoShare() throws Exception {
        // A plain file where the folder should be, so the picture can't be written.
        File folder = new File(Environment.getExternalStorageDirectory(), AppState.folderName);
        folder.getParentFile().mkdirs();
        // With a plain file at the folder's path, the folder cannot be made and the picture cannot
        // be written there.
        assertTrue(folder.createNewFile());
        activity.findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);

        assertEquals("Error: Failed to save file", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adjustLineAndShapeSetButtonsOpenTheirScreensWithTheCapture() {
        addSticker();
        int colour = BitmapFactory.decodeResource(activity.getResources(), R.drawable.s1).getPixel(24, 24);
        ShadowActivity shadow = shadowOf(activity);

        // Clearing the field first proves that the button itself writes a new capture before
        // opening the screen.
        AppState.editedBitmap = null;
        activity.findViewById(R.id.ll_Adjust).performClick();
        ShadowActivity.IntentForResult adjust = shadow.getNextStartedActivityForResult();
        assertEquals(AdjustActivity.class.getName(), adjust.intent.getComponent().getClassName());
        // AdjustActivity is started for a result with request code 1.
        assertEquals(1, adjust.requestCode);
        Bitmap capture = AppState.editedBitmap;
        // The capture's centre shows the sticker's colour, so it is taken from the edit layer with
        // its stickers, not from the bare picture.
        assertEquals(colour, capture.getPixel(capture.getWidth() / 2, capture.getHeight() / 2));

        AppState.editedBitmap = null;
        activity.findViewById(R.id.line_effect).performClick();
        Intent line = shadow.getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), line.getComponent().getClassName());
        // The "unique_id" extra tells EditActivity which set of tools to open.
        assertEquals("line", line.getStringExtra("unique_id"));
        assertNotNull(AppState.editedBitmap);

        // A shape set's button opens the effect editor on that set's tools.
        activity.findViewById(R.id.stars_effect).performClick();
        Intent stars = shadow.getNextStartedActivity();
        assertEquals("stars", stars.getStringExtra("unique_id"));
        // Building EditActivity on the same intent shows that "stars" opens the star category
        // layout and the animation view.
        EditActivity effects = Robolectric.buildActivity(EditActivity.class, stars).setup().get();
        assertEquals(View.VISIBLE, effects.findViewById(R.id.starcatlayout).getVisibility());
        assertEquals(View.VISIBLE, effects.findViewById(R.id.animview).getVisibility());
    }

    @Test
    public void eachAnimButtonMarksItselfAlone() {
        int[] buttons = {R.id.dandelion1btn, R.id.hearts1btn, R.id.circles1btn, R.id.bubbles1btn,
                R.id.umberallas1btn, R.id.stars1animbtn, R.id.flowers1animbtn, R.id.phones1animbtn,
                R.id.ghosts1animbtn, R.id.dots1animbtn};
        int[] marks = {R.id.dandelion1btndone, R.id.hearts1btndone, R.id.circles1btndone,
                R.id.bubbles1btndone, R.id.umberallas1btndone, R.id.stars1animbtndone,
                R.id.flowers1animbtndone, R.id.phones1animbtndone, R.id.ghosts1animbtndone,
                R.id.dots1animbtndone};
        // Walking from the last button down means each click moves the mark away from the button
        // marked by the previous click.
        for (int i = buttons.length - 1; i >= 0; i--) {
            // The layout's onClick calls animEffect.
            activity.findViewById(buttons[i]).performClick();
            // animType is the button's position in the list plus one: dandelion is 1, dots is 10.
            assertEquals(i + 1, activity.animType);
            for (int j = 0; j < marks.length; j++) {
                assertEquals(j == i ? View.VISIBLE : View.INVISIBLE, activity.findViewById(marks[j]).getVisibility());
            }
        }
    }
}
