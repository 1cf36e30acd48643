/*
 * Static fields that one screen writes and a later screen reads. They last as long as the process,
 * so a screen must fill a field before starting the screen that reads it, as MyCreationActivity
 * does with savedPath before ShareActivity.
 */
package common;

import android.graphics.Bitmap;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.view.RgbColor;

import java.util.ArrayList;

/**
 * Values the screens hand to each other.
 */
public class AppState {
    /**
     * The values selectedMode takes; 1 and 2 only tell the two modes apart.
     */
    public static final int cameraMode = 1;
    public static final int intentMode = 2;
    /** cameraMode: Crop2Activity loads CameraActivity.savedFile; intentMode: the "image_Uri" extra. */
    public static int selectedMode;

    /** The editor's base picture: the crop, or the adjusted picture after AdjustActivity's Next. */
    public static Bitmap originalBitmap;
    /** The editor's capture, handed to AdjustActivity and EditActivity, and back from EditActivity. */
    public static Bitmap editedBitmap;

    /** Folder under external storage that edited pictures are saved in. */
    public static String folderName = "DSLRCameraEffect";
    /** The last saved picture. */
    public static String savedPath;
    /** Folders PhotoSaver puts camera shots in. */
    public static String rootFolderName = "DSLRCameraEffect";
    public static String subFolderName = "Camera";

    public static int brightnessLevel;
    public static int contrastLevel;
    public static ArrayList<RgbColor> temperatureColors = new ArrayList<>();
}
