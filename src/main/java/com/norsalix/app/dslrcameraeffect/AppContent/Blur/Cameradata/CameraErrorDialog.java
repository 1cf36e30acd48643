/*
 * Builds and shows an error dialog when the camera cannot connect. The message includes the
 * error's class name. Retry calls openCamera on the same camera view again, and Cancel only
 * dismisses the dialog. run() creates and shows a dialog, so it must run on the UI thread.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class CameraErrorDialog implements Runnable {
    CameraView cameraView;
    Throwable error;

    public CameraErrorDialog(CameraView cameraView, Throwable error) {
        this.cameraView = cameraView;
        this.error = error;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.cameraView.getContext());
        builder.setTitle("Error");
        // Only the exception's class name is shown, not its message, for example
        // "java.lang.RuntimeException".
        builder.setMessage("Failed to connect to camera.\n\n" + this.error.getClass().getName());
        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                CameraErrorDialog.this.cameraView.openCamera();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }
}
