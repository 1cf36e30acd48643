/*
 * Checks that Main2Activity opens the system picker for any image type as soon as it starts. When
 * a picture is chosen it forwards the URI to Crop2Activity as the "image_Uri" string, switches
 * AppState.selectedMode to intentMode and finishes. When the pick is cancelled it starts nothing,
 * leaves the mode alone and finishes. receiveResult hands the result to the activity as the picker
 * would.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata.Crop2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import common.AppState;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Test
    public void pickedImageReachesCropInIntentMode() {
        // The mode starts as cameraMode, so the switch to intentMode shows in the assertion below.
        AppState.selectedMode = AppState.cameraMode;
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The URI is never opened here; it is only passed on as a string.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(Crop2Activity.class.getName(), crop.getComponent().getClassName());
        assertEquals(uri.toString(), crop.getStringExtra("image_Uri"));
        assertEquals(AppState.intentMode, AppState.selectedMode);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPickReturnsToStart() {
        AppState.selectedMode = AppState.cameraMode;
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // A cancelled pick carries no data, so null stands in for the result intent.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        assertEquals(AppState.cameraMode, AppState.selectedMode);
        assertTrue(activity.isFinishing());
    }
}
