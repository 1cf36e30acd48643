/*
 * Shows the last saved picture, taken from AppState.savedPath, and offers it to other apps.
 * onCreate reads the path once for display, and each button tap reads it again, so a change to
 * savedPath in between is what gets shared.
 */
package com.norsalix.app.dslrcameraeffect.SplashExit.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.norsalix.app.dslrcameraeffect.R;

import java.io.File;

import common.AppState;

/**
 * Shows the picture at AppState.savedPath and shares that file.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(BitmapFactory.decodeFile(AppState.savedPath));
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The authority must match the one a FileProvider is declared with, and the file
                // must lie inside that provider's configured paths; otherwise getUriForFile
                // throws.
                Uri uri = FileProvider.getUriForFile(ShareActivity.this,
                        getPackageName() + ".fileprovider", new File(AppState.savedPath));
                Intent send = new Intent(Intent.ACTION_SEND);
                // The type is always image/jpeg, whatever the file holds.
                send.setType("image/jpeg");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the chosen app read the content URI without holding storage permission
                // itself.
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(send, "Share"));
            }
        });
    }
}
