/*
 * Robolectric tests of the camera screen. They drive CameraActivity through its seek bars,
 * touches, a picked image and its buttons, and check the static CameraView and CameraActivity
 * fields the screen exposes. Static state is reset before each test, because it outlives any one
 * activity. Tests that need a working camera register one with ShadowCamera first; the others see
 * the connect-failure dialog. Rendering runs on GLSurfaceView's thread, so some tests wait for it
 * by polling or with a latch.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.norsalix.app.dslrcameraeffect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * Static fields outlive one activity and one test, so each test starts with no camera, camera
     * index 0, no source file and the public DCIM folder as the save root.
     */
    @Before
    public void setUp() {
        CameraView.camera = null;
        CameraView.cameraIndex = 0;
        CameraActivity.sourceFileName = null;
        CameraActivity.dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    /**
     * setup() runs create, start and resume; idling the main looper then runs whatever those steps
     * posted.
     */
    private CameraActivity start() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Registers camera id 0 with ShadowCamera so that opening a camera succeeds; without it the
     * screen shows its connect-failure dialog, as the last test checks.
     */
    private static void addCamera() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
    }

    /** Picks an 8x6 PNG through the open button's request 7, as the picker hands it back. */
    private static void pickImage(CameraActivity activity) throws Exception {
        // The PNG is written with the JDK's ImageIO, since the tests run on the JVM; the content
        // resolver shadow then serves those bytes for the URI.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        activity.onActivityResult(7, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void barsSetTheBandTheOverlayDraws() {
        addCamera();
        CameraActivity activity = start();
        // The expected blur values fit a scale of progress / 4000: 400 gives 0.1 here, and 1000
        // gives 0.25 in the pinch test.
        CameraActivity.positionSeekBar.setProgress(750);
        CameraActivity.rangeSeekBar.setProgress(200);
        CameraActivity.blurSeekBar.setProgress(400);
        CameraView view = CameraActivity.cameraView;
        assertEquals(0.5f, view.focusCenter, 1e-5f);
        assertEquals(0.2f, view.focusSpread, 1e-5f);
        assertEquals(0.1f, view.falloffScale, 1e-5f);

        // Setting the preview size directly fixes the pixel scale the overlay draws its guides in,
        // with no camera involved.
        view.previewHeight = 1000;
        view.previewWidth = 500;
        Canvas canvas = new Canvas(Bitmap.createBitmap(500, 1000, Bitmap.Config.ARGB_8888));
        activity.findViewById(R.id.overlayView).draw(canvas);
        // Five guides, each a dark and a white line: centre 750, band edges 650/850, outer 400/1100.
        assertEquals(10, shadowOf(canvas).getLinePaintHistoryCount());
        // Lines come in pairs, so indexes 0, 2 and 6 are the first lines of the centre guide, the
        // first band edge and the first outer guide.
        assertEquals(750f, shadowOf(canvas).getDrawnLine(0).startY, 0.5f);
        assertEquals(650f, shadowOf(canvas).getDrawnLine(2).startY, 0.5f);
        assertEquals(400f, shadowOf(canvas).getDrawnLine(6).startY, 0.5f);
    }

    @Test
    public void pinchOnTheCameraSetsTheBlur() {
        addCamera();
        start();
        View view = CameraActivity.cameraView;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(pinch(time, MotionEvent.ACTION_DOWN, 1, 200));
        // The pointer index shifted into the action marks pointer 1 as the one going down.
        view.dispatchTouchEvent(pinch(time, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 200));
        // The span grows from 200 to 300 to 400, so the last step scales by 400/300.
        view.dispatchTouchEvent(pinch(time + 10, MotionEvent.ACTION_MOVE, 2, 300));
        view.dispatchTouchEvent(pinch(time + 20, MotionEvent.ACTION_MOVE, 2, 400));
        // Zoom 1 (progress 500) grows by 400/300: (1 + 2) * 4/3 - 2 = 2, the top of the bar.
        assertEquals(1000, CameraActivity.blurSeekBar.getProgress());
        assertEquals(0.25f, CameraActivity.cameraView.falloffScale, 1e-5f);
    }

    /**
     * Builds a vertical pinch at x 240, centred on y 400: pointer 0 sits at 400 - span/2 and
     * pointer 1 at 400 + span/2. With a single pointer only the upper point exists; for example,
     * span 200 puts it at y 300.
     */
    private static MotionEvent pinch(long time, int action, int pointers, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 240;
            coords[i].y = 400 + (i == 0 ? -span : span) / 2;
        }
        // The trailing arguments are meta state, button state, x and y precision, device id, edge
        // flags, source and flags; all are 0 except the two precisions, which are 1.
        return MotionEvent.obtain(time, time, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pickedImageIsSavedAsJpegAndCropped() throws Exception {
        addCamera();
        CameraActivity activity = start();
        pickImage(activity);
        // After a pick the screen holds the image and shows the save button in place of the shoot
        // button.
        assertNotNull(CameraActivity.cameraView.image);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.save).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.photo).getVisibility());

        activity.findViewById(R.id.save).performClick();
        // The picture is rendered on GLSurfaceView's render thread, which posts the crop screen back.
        for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivityForResult() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        File saved = CameraActivity.savedFile;
        // The file goes to DSLRCameraEffect/Camera under the DCIM folder set in setUp, and keeps
        // the picked image's 8x6 size.
        assertEquals(new File(CameraActivity.dcimDirectory, "DSLRCameraEffect/Camera"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(8, picture.getWidth());
        assertEquals(6, picture.getHeight());
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Crop2Activity.class.getName(), crop.getComponent().getClassName());
    }

    @Test
    public void theTouchDimsTheScreenButNotTheSavedPicture() {
        final List<Float> dims = new ArrayList<>();
        // The anonymous subclass replaces blurPass so that it only records its dim argument; no GL
        // work happens, and the order of calls can be read back.
        CameraView view = new CameraView(RuntimeEnvironment.getApplication(), null) {
            @Override
            void blurPass(FramebufferTexture input, float stepX, float stepY, float saturation, float dim, float flipY) {
                dims.add(dim);
            }
        };
        view.bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // With touching set, the expected list shows a dim of 0.5 only in the last pass, which
        // comes from the call with false.
        view.touching = true;
        view.renderEffect(8, 6, true);
        view.renderEffect(8, 6, false);
        // Two passes each: across, then down; only the screen's down pass is dimmed.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0.5f), dims);
    }

    @Test
    public void shootWithNoCameraSavesNothingAndTheRenderThreadLivesOn() throws Exception {
        // No camera is registered, so opening fails and its dialog is cancelled before the shot.
        CameraActivity activity = start();
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        CameraActivity.savedFile = null;
        activity.findViewById(R.id.photo).performClick();
        final CountDownLatch next = new CountDownLatch(1);
        // queueEvent runs tasks on the render thread in queue order; reaching the latch within 5
        // seconds shows that thread still runs after the shot.
        CameraActivity.cameraView.queueEvent(new Runnable() {
            @Override
            public void run() {
                next.countDown();
            }
        });
        assertTrue(next.await(5, TimeUnit.SECONDS));
        assertNull(CameraActivity.savedFile);
    }

    @Test
    public void closeReturnsToTheLiveCamera() throws Exception {
        addCamera();
        // Pausing before the pick and resuming after it checks that resume leaves the camera
        // closed while a picked image is on screen.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity activity = controller.pause().get();
        pickImage(activity);
        controller.resume();
        assertNull(CameraView.camera);

        // Close drops the image, reopens the camera and brings back the shoot button.
        activity.findViewById(R.id.close).performClick();
        assertNull(CameraActivity.cameraView.image);
        assertNotNull(CameraView.camera);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.close).getVisibility());
    }

    @Test
    public void cameraThatFailsShowsErrorAndRetryOpensIt() {
        start();
        assertNull(CameraView.camera);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Failed to connect to camera."));

        // The camera is registered only now, so the retry on the positive button finds it; idling
        // the looper runs the reopen.
        addCamera();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(CameraView.camera);
    }
}
