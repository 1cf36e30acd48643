package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.io.File;

import common.AppState;

public class PhotoSaver implements BitmapCallback {
    CameraActivity activity;

    public PhotoSaver(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    /**
     * Both folders are created before the save, even though the second one is only written when
     * the first save fails. mkdirs returning false is ignored, so a folder that can't be created
     * only shows up as a failed save.
     */
    @Override
    public void onBitmapReady(final Bitmap bitmap) {
        File file = new File(String.valueOf(this.activity.saveDirectory) + "/" + AppState.rootFolderName + "/" + AppState.subFolderName);
        File file2 = new File(String.valueOf(CameraActivity.dcimDirectory) + "/" + AppState.rootFolderName + "/" + AppState.subFolderName);
        file.mkdirs();
        file2.mkdirs();
        String str;
        StringBuilder stringBuilder;
        // Names are "<sourceFileName>-DSLR-<millis>.jpg", for example "IMG-DSLR-123456.jpg", or
        // "DSLR-<millis>.jpg" when there is no base name. They are unique only per millisecond.
        if (CameraActivity.sourceFileName != null) {
            str = "-DSLR-";
            stringBuilder = new StringBuilder();
            stringBuilder.append(CameraActivity.sourceFileName);
            stringBuilder.append(str);
            stringBuilder.append(System.currentTimeMillis());
            stringBuilder.append(".jpg");
            str = stringBuilder.toString();
        } else {
            str = "DSLR-";
            stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(System.currentTimeMillis());
            stringBuilder.append(".jpg");
            str = stringBuilder.toString();
        }
        File file3 = new File(file, str);
        // Both locations share the same file name.
        file2 = new File(file2, str);
        // The second location is only used when saving to the first one fails.
        final boolean saved = this.activity.saveBitmap(file3, bitmap) || this.activity.saveBitmap(file2, bitmap);
        // UI work is posted with runOnUiThread, so it runs on the main thread whichever thread
        // delivers the bitmap.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (saved) {
                    // The crop screen gets no extras, so the saved path does not travel in this
                    // intent. Result code 111 is what the caller's result handler receives.
                    PhotoSaver.this.activity.startActivityForResult(new Intent(PhotoSaver.this.activity, Crop2Activity.class), 111);
                    return;
                }
                Toast.makeText(PhotoSaver.this.activity, "Error: Failed to save file", Toast.LENGTH_LONG).show();
            }
        });
    }
}
