/*
 * Starts an image pick as soon as it is created and, when the picker answers, either forwards the
 * content Uri as a string extra or simply closes.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata.Crop2Activity;
import com.norsalix.app.dslrcameraeffect.R;

import common.AppState;

/**
 * Blur background: opens the system picker for an image and hands the picked one to Crop2Activity
 * in intent mode. A cancelled pick closes this screen, back to the start screen.
 */
public class Main2Activity extends AppCompatActivity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Only on a fresh start: a screen rebuilt after a configuration change is still waiting
        // for the first pick's result.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must hold; another request code, a cancel or an empty result goes
        // straight to finish.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // AppState is set before the next screen is started.
            AppState.selectedMode = AppState.intentMode;
            Intent intent = new Intent(Main2Activity.this, Crop2Activity.class);
            intent.putExtra("image_Uri", data.getData().toString());
            startActivity(intent);
        }
        // Runs on both paths, so after a pick the crop screen takes this screen's place.
        finish();
    }
}
