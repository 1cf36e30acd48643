/*
 * Receives a finished bitmap and writes it under the activity's save directory with a timestamped
 * ".jpg" name. If that fails, it writes to the same subfolders under the static DCIM directory. It
 * then reports back on the UI thread: on success it opens the crop screen with request code 111,
 * and on failure it shows a toast. Both paths take their subfolder names from the static AppState
 * fields, so the two locations mirror each other.
 */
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

    @Override
    public void onBitmapReady(final Bitmap bitmap) {
        File folder = new File(String.valueOf(this.activity.saveDirectory) + "/" + AppState.rootFolderName + "/" + AppState.subFolderName);
        File fallback = new File(String.valueOf(CameraActivity.dcimDirectory) + "/" + AppState.rootFolderName + "/" + AppState.subFolderName);
        // Both folders are created before saving, even though the fallback one is only written
        // when the first save fails. The results of mkdirs are not checked.
        folder.mkdirs();
        fallback.mkdirs();
        String fileName;
        StringBuilder stringBuilder;
        // Names are "<sourceFileName>-DSLR-<millis>.jpg", for example "IMG-DSLR-123456.jpg", or
        // "DSLR-<millis>.jpg" when there is no base name. They are unique only per millisecond.
        if (CameraActivity.sourceFileName != null) {
            fileName = "-DSLR-";
            stringBuilder = new StringBuilder();
            stringBuilder.append(CameraActivity.sourceFileName);
            stringBuilder.append(fileName);
            stringBuilder.append(System.currentTimeMillis());
            stringBuilder.append(".jpg");
            fileName = stringBuilder.toString();
        } else {
            fileName = "DSLR-";
            stringBuilder = new StringBuilder();
            stringBuilder.append(fileName);
            stringBuilder.append(System.currentTimeMillis());
            stringBuilder.append(".jpg");
            fileName = stringBuilder.toString();
        }
        File file = new File(folder, fileName);
        fallback = new File(fallback, fileName);
        // The second location is only used when saving to the first one fails.
        final boolean saved = this.activity.saveBitmap(file, bitmap) || this.activity.saveBitmap(fallback, bitmap);
        // saveBitmap runs on whatever thread called onBitmapReady. The outcome is passed to the UI
        // thread, because toasts and activity starts are done there.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (saved) {
                    // The intent carries no extras. The value 111 is the request code that this
                    // activity receives with the crop screen's result.
                    PhotoSaver.this.activity.startActivityForResult(new Intent(PhotoSaver.this.activity, Crop2Activity.class), 111);
                    return;
                }
                Toast.makeText(PhotoSaver.this.activity, "Error: Failed to save file", Toast.LENGTH_LONG).show();
            }
        });
    }
}
