/*
 * Static holders shared by every screen in the process; each stays null until assigned.
 */
package appdata;

import android.graphics.Bitmap;

/**
 * The crop screen's pictures: the decoded camera shot, its screen-sized copy and the crop.
 */
public class ImageData {
    public static Bitmap sourceBitmap;
    public static Bitmap scaledBitmap;
    public static Bitmap croppedBitmap;
}
