/*
 * Follows a picture through three screens that hand bitmaps on through static AppState and
 * ImageData fields. Crop2Activity's Done sets ImageData.croppedBitmap, which Edit_activity shows.
 * The editor's adjust button leaves AppState.editedBitmap for AdjustActivity, and AdjustActivity's
 * Next puts a new bitmap in AppState.originalBitmap, which the editor shows once it receives the
 * result. Each activity is built from the intent the one before started, so the chain matches the
 * app's own navigation.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata.Crop2Activity;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity.AdjustActivity;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity.Edit_activity;
import com.norsalix.app.dslrcameraeffect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import appdata.ImageData;

/** What one screen hands on through AppState is what the next one shows. */
@RunWith(RobolectricTestRunner.class)
public class ScreenHandOffTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Reads the bitmap behind an ImageView, assuming its drawable is a BitmapDrawable.
     */
    private static Bitmap shown(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void cropEditorAdjustAndBackToTheEditor() throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        File file = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppState.selectedMode = AppState.intentMode;
        Crop2Activity crop = Robolectric.buildActivity(Crop2Activity.class,
                new Intent().putExtra("image_Uri", Uri.fromFile(file).toString())).setup().get();
        crop.findViewById(R.id.buttonDone).performClick();
        ShadowLooper.idleMainLooper();

        // Crop's Done -> the editor's picture.
        Intent toEditor = shadowOf(crop).getNextStartedActivity();
        ActivityController<Edit_activity> editorController =
                Robolectric.buildActivity(Edit_activity.class, toEditor).setup();
        Edit_activity editor = editorController.get();
        assertSame(ImageData.croppedBitmap, shown(editor, R.id.main_image));
        // The cropped picture is 30 wide, not the photo's 40, so the crop changed it.
        assertEquals(30, shown(editor, R.id.main_image).getWidth());

        // The editor's capture -> AdjustActivity's picture.
        editor.findViewById(R.id.ll_Adjust).performClick();
        // The editor starts AdjustActivity for a result, and that same intent is used to build it.
        ShadowActivity.IntentForResult toAdjust = shadowOf(editor).getNextStartedActivityForResult();
        AdjustActivity adjust = Robolectric.buildActivity(AdjustActivity.class, toAdjust.intent).setup().get();
        assertSame(AppState.editedBitmap, shown(adjust, R.id.adjust_iv_Original_Image));

        // AdjustActivity's Next -> the editor's picture.
        adjust.findViewById(R.id.adjust_Next).performClick();
        Bitmap adjusted = AppState.originalBitmap;
        // Next produced a new bitmap rather than passing the cropped one on.
        assertNotSame(ImageData.croppedBitmap, adjusted);
        // A cancelled result with no data is enough: the editor takes the picture from
        // AppState.originalBitmap, not from the result intent.
        shadowOf(editor).receiveResult(toAdjust.intent, Activity.RESULT_CANCELED, null);
        assertSame(adjusted, shown(editor, R.id.main_image));
    }
}
