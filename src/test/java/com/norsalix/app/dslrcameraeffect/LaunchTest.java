/*
 * Resolves the MAIN/LAUNCHER intent for this package through the package manager, loads the
 * resolved class by name and builds it with Robolectric. It then walks the window's decor view
 * recursively, writing each visible view as an indented line with its class name, resource entry
 * name and any text. The test passes only when exactly one launcher activity exists and the
 * rendered screen includes the blurcamera view.
 */
package com.norsalix.app.dslrcameraeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

/**
 * The start command (see README): starts the manifest's launcher activity in Robolectric, as a
 * launcher would, and prints what is on screen, also saved to target/start-screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherActivityStartsAndShowsItsScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one match is required, so found.get(0) is the only candidate.
        assertEquals(1, found.size());
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);

        // Loading by name means the test follows whatever class the manifest declares, and the
        // same launch intent is passed to it.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        StringBuilder screen = new StringBuilder(activity.getClass().getName()).append('\n');
        describe(activity.getWindow().getDecorView(), "  ", screen);
        System.out.print(screen);
        // The target directory must already exist, since FileWriter does not create missing parent
        // directories.
        try (FileWriter out = new FileWriter(new File("target", "start-screen.txt"))) {
            out.write(screen.toString());
        }
        assertTrue(screen.toString().contains("id/blurcamera"));
    }

    private static void describe(View view, String indent, StringBuilder out) throws IOException {
        // Hidden and gone views are skipped with their whole subtree, so the output lists only
        // what is shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            out.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
        }
        // Any TextView with non-empty text, buttons included, has its text quoted after its name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
