/*
 * Checks that StartActivity shows four buttons, each with its label as the second child of the
 * button's parent view, and that a click on each opens its screen: CameraActivity, Main2Activity,
 * ShapeBlurActivity and MyCreationActivity. The Blur Camera button also sets AppState.selectedMode
 * to cameraMode.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata.CameraActivity;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.Main2Activity;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.shapeblur.activity.ShapeBlurActivity;
import com.norsalix.app.dslrcameraeffect.R;
import com.norsalix.app.dslrcameraeffect.SplashExit.activities.MyCreationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.AppState;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void eachButtonShowsItsWordAndOpensItsScreen() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The mode is set to intentMode first, so the first click's switch to cameraMode shows in
        // the check below.
        AppState.selectedMode = AppState.intentMode;
        int[] ids = {R.id.blurcamera, R.id.blurbackground, R.id.shapeblur, R.id.myalbum};
        String[] words = {"Blur Camera", "Blur Background", "Shape Blur", "My Album"};
        Class<?>[] screens = {CameraActivity.class, Main2Activity.class, ShapeBlurActivity.class,
                MyCreationActivity.class};
        for (int i = 0; i < ids.length; i++) {
            View button = activity.findViewById(ids[i]);
            // The label sits beside the button as its parent's child at index 1.
            TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
            // isShown needs the view and all its parents visible, so a hidden row fails here.
            assertTrue(button.isShown() && word.isShown());
            assertEquals(words[i], word.getText().toString());
            // The same activity is reused; getNextStartedActivity takes each started intent in
            // turn, so each click is checked on its own.
            button.performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            if (i == 0) {
                assertEquals(AppState.cameraMode, AppState.selectedMode);
            }
        }
    }
}
