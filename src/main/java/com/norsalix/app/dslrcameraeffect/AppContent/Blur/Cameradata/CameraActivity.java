/*
 * Shows a live camera feed or a picked image or video through CameraView, with four seek bars that
 * set its effect fields, a touch overlay, and JPEG saving. onCreate shows the ad dialog first and
 * then runs initViews, which wires every control; each seek bar change goes through updateEffect.
 * updateEffect maps bar progress onto CameraView fields and swaps the capture and edit buttons
 * depending on whether an image is loaded. Gallery results come back under request code 7 and may
 * point saveDirectory and sourceFileName at the picked file's folder. The close button restores
 * DCIM, and onPause/onResume stop and reopen the camera.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norsalix.app.dslrcameraeffect.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CameraActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in initViews and static, so code outside this instance can reach the view; every
     * method here dereferences it, so initViews must run first.
     */
    public static CameraView cameraView;
    public static File savedFile;
    public static SeekBar blurSeekBar;
    public static SeekBar positionSeekBar;
    public static SeekBar rangeSeekBar;
    public static SeekBar saturationSeekBar;
    /**
     * Chooses the video or image picker in onClick and the video branch in onActivityResult;
     * nothing in this file sets it to true.
     */
    public static boolean videoMode = false;
    /**
     * Flips on each press of the switch button, so the 180 degree correction runs only on odd
     * presses.
     */
    public static boolean cameraSwitched;
    /**
     * Evaluated once when the class loads, and used as the default save target and the value
     * restored on close.
     */
    public static File dcimDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    /**
     * Base name of the picked image without its extension; null while no picked file with a
     * writable folder is in use.
     */
    public static String sourceFileName = null;
    /**
     * The pending ACTION_UP fade, or null when none is running; handleOverlayTouch cancels it
     * before starting another.
     */
    AlphaAnimation overlayFadeAnimation;
    public File saveDirectory = dcimDirectory;
    private ImageView galleryButton;
    private OverlayView overlayView;
    private ImageView rotateButton;
    private LinearLayout seekLayout;
    private ImageView settingButton;
    private TextView blurText;
    private TextView positionText;
    private TextView rangeText;
    private TextView saturationText;
    private ProgressDialog progressDialog;
    private InterstitialAd interstitialAd;
    private ImageView cameraRotateButton;
    private ImageView cameraSwitchButton;
    private ImageView closeButton;
    private LinearLayout seekPanels;
    private LinearLayout seekTitle;
    private MediaActionSound shutterSound;

    private void initViews() {
        cameraView = findViewById(R.id.cameraView);
        this.overlayView = findViewById(R.id.overlayView);
        this.seekLayout = findViewById(R.id.seek);
        this.seekPanels = findViewById(R.id.ll_Seek_Panels);
        this.seekTitle = findViewById(R.id.ll_Seek_Title);

        positionSeekBar = findViewById(R.id.sb_Position);
        blurSeekBar = findViewById(R.id.sb_Blur);
        rangeSeekBar = findViewById(R.id.sb_Range);
        saturationSeekBar = findViewById(R.id.sb_Saturation);
        // Starting values. Through the 0.001 scale in updateEffect these give focusCenter -0.1,
        // falloffScale 0.125, focusSpread 0.1 and saturation 1.0.
        positionSeekBar.setProgress(450);
        blurSeekBar.setProgress(500);
        rangeSeekBar.setProgress(100);
        saturationSeekBar.setProgress(500);

        // Every bar gets the same behaviour: any progress change recomputes all four parameters,
        // not just the one that moved.
        for (SeekBar seekBar :
                new SeekBar[]{blurSeekBar, positionSeekBar, rangeSeekBar, saturationSeekBar}) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    CameraActivity.this.updateEffect();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // 拖动开始时不执行任何操作
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // 拖动结束时不执行任何操作
                }
            });
        }

        this.positionText = findViewById(R.id.tv_Position);
        this.rangeText = findViewById(R.id.tv_Range);
        this.saturationText = findViewById(R.id.tv_Saturation);
        this.blurText = findViewById(R.id.tv_Blur);

        this.positionText.setOnClickListener(this);
        this.rangeText.setOnClickListener(this);
        this.saturationText.setOnClickListener(this);
        this.blurText.setOnClickListener(this);

        for (SeekBar seekBar :
                new SeekBar[]{blurSeekBar, positionSeekBar, rangeSeekBar, saturationSeekBar}) {
            // One-element array so the touch listener and the double-tap listener share one
            // mutable flag for this bar.
            final boolean[] hitSeekBar = {false};
            // getProgress is read here, after the setProgress calls above, so each bar's listener
            // receives its starting value (500, 450, 100 or 500).
            seekBar.setOnTouchListener(new ViewTouchListener(this, hitSeekBar,
                    new GestureDetector(new DoubleTapResetListener(this, seekBar,
                            seekBar.getProgress(), hitSeekBar))));
        }

        this.shutterSound = new MediaActionSound();
        // The shutter click is loaded ahead of time so it is ready when a shot is taken.
        this.shutterSound.load(MediaActionSound.SHUTTER_CLICK);
        // One listener serves both the photo and save buttons; updateEffect keeps exactly one of
        // them visible at a time.
        ShutterClickListener shutterClickListener = new ShutterClickListener(this, this.shutterSound,
                findViewById(R.id.flashView));
        findViewById(R.id.photo).setOnClickListener(shutterClickListener);
        findViewById(R.id.save).setOnClickListener(shutterClickListener);

        this.galleryButton = findViewById(R.id.open);
        this.galleryButton.setOnClickListener(this);
        this.settingButton = findViewById(R.id.setting);
        this.settingButton.setOnClickListener(this);
        this.closeButton = findViewById(R.id.close);
        this.closeButton.setOnClickListener(this);
        this.rotateButton = findViewById(R.id.rotate);
        this.rotateButton.setOnClickListener(this);


        // Touches on the camera view are handed to CameraTouchListener, which gets both the pinch
        // detector and the scroll detector.
        final ScaleGestureDetector scaleGestureDetector =
                new ScaleGestureDetector(this, new PinchZoomListener(this));
        final GestureDetector gestureDetector =
                new GestureDetector(this, new ScrollZoomListener(this));
        cameraView.setOnTouchListener(new CameraTouchListener(this, scaleGestureDetector, gestureDetector));
        // Gives the overlay a back reference to this activity.
        this.overlayView.cameraActivity = this;
        this.overlayView.setVisibility(View.VISIBLE);

        Glide.with(this)
                .load(R.drawable.gallery1)
                .into(this.galleryButton);
        this.cameraRotateButton = findViewById(R.id.camera_Rotate);
        this.cameraSwitchButton = findViewById(R.id.camera_Switch);
        this.cameraRotateButton.setOnClickListener(this);
        this.cameraSwitchButton.setOnClickListener(this);
        // Applies the starting bar values and sets button visibility before any user input.
        updateEffect();
    }

    /**
     * Hides all four bars and resets all four labels to white, so a caller can then show and
     * highlight just one.
     */
    private void hideSeekBars() {
        positionSeekBar.setVisibility(View.GONE);
        blurSeekBar.setVisibility(View.GONE);
        rangeSeekBar.setVisibility(View.GONE);
        saturationSeekBar.setVisibility(View.GONE);
        this.positionText.setTextColor(getResources().getColor(R.color.white));
        this.rangeText.setTextColor(getResources().getColor(R.color.white));
        this.saturationText.setTextColor(getResources().getColor(R.color.white));
        this.blurText.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Without a loaded image, 90 degrees is added to the static CameraView.rotation and nothing
     * else changes; the value is never wrapped, so four taps leave it at 360.
     */
    private void rotateImage() {
        if (cameraView.image == null || cameraView.bitmap == null) {
            CameraView.rotation += 90;
            return;
        }
        // With an image, a rotated copy replaces the bitmap. A 90 degree turn swaps its
        // dimensions, so 4000x3000 becomes 3000x4000.
        Matrix matrix = new Matrix();
        matrix.postRotate(90.0f);
        cameraView.setBitmap(
                Bitmap.createBitmap(cameraView.bitmap, 0, 0, cameraView.bitmap.getWidth(), cameraView.bitmap.getHeight(), matrix,
                        false));
    }

    /**
     * Each line scales progress by 0.001. Position maps p to p*0.002-1 (0 gives -1, 500 gives 0).
     * Blur divides by 4 (500 gives 0.125), range is the plain fraction (100 gives 0.1), and
     * saturation doubles it (500 gives 1.0).
     */
    private void updateEffect() {
        cameraView.focusCenter = (((float) positionSeekBar.getProgress()) * 0.001f) * 2.0f - 1.0f;
        cameraView.falloffScale = (((float) blurSeekBar.getProgress()) * 0.001f) / 4.0f;
        cameraView.focusSpread = ((float) rangeSeekBar.getProgress()) * 0.001f;
        cameraView.saturation = (((float) saturationSeekBar.getProgress()) * 0.001f) * 2.0f;
        this.overlayView.invalidate();
        // No image means live capture mode: the photo, camera-rotate and camera-switch buttons
        // show. With an image, the save, close and rotate buttons show instead.
        if (cameraView.image == null) {
            this.closeButton.setVisibility(View.GONE);
            this.rotateButton.setVisibility(View.GONE);
            this.cameraRotateButton.setVisibility(View.VISIBLE);
            this.cameraSwitchButton.setVisibility(View.VISIBLE);
            findViewById(R.id.photo).setVisibility(View.VISIBLE);
            findViewById(R.id.save).setVisibility(View.GONE);
        } else {
            this.closeButton.setVisibility(View.VISIBLE);
            this.rotateButton.setVisibility(View.VISIBLE);
            this.cameraRotateButton.setVisibility(View.GONE);
            this.cameraSwitchButton.setVisibility(View.GONE);
            findViewById(R.id.save).setVisibility(View.VISIBLE);
            findViewById(R.id.photo).setVisibility(View.GONE);
        }
        // A render is requested only when an image is loaded.
        if (cameraView.image != null) {
            cameraView.requestRender();
        }
    }

    /**
     * The progress dialog is shown before the ad request starts, and three paths end it: a load,
     * an error or the 5 second timer.
     */
    private void loadInterstitialAd() {
        this.progressDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        this.progressDialog.setMessage("Loading Ads..");
        this.progressDialog.show();

        // If the dialog is still up after 5000 ms, the timer dismisses it and drops the ad
        // reference. A load arriving later then fails the null check in onAdLoaded and is not
        // shown.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (CameraActivity.this.progressDialog.isShowing()) {
                    CameraActivity.this.progressDialog.dismiss();
                    CameraActivity.this.interstitialAd = null;
                }
            }
        }, 5000);

        this.progressDialog.setCancelable(false);
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dropping the reference after dismissal lets onDestroy find nothing to clear.
                CameraActivity.this.interstitialAd = null;
            }

            public void onAdClicked(Ad ad) {

            }

            public void onError(Ad ad, AdError error) {
                Log.i("hr", "onError:n " + error.getErrorCode() + " " + error.getErrorMessage());
                CameraActivity.this.interstitialAd = null;
                CameraActivity.this.progressDialog.dismiss();
            }

            public void onAdLoaded(Ad ad) {
                // The ad is shown only if the timer or an error has not already cleared the
                // reference.
                if (CameraActivity.this.interstitialAd != null && CameraActivity.this.interstitialAd.isAdLoaded()) {
                    CameraActivity.this.progressDialog.dismiss();
                    CameraActivity.this.interstitialAd.show();
                }
            }

            public void onLoggingImpression(Ad ad) {

            }
        });
        this.interstitialAd.loadAd();
    }

    /**
     * Makes two queries. First it reads column 0 of the picked URI as a document id and keeps the
     * text after its last colon ("image:42" gives "42"; with no colon the whole string is kept).
     * Then it looks up that id's _data column in MediaStore images.
     */
    public String getPathFromUri(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        // An empty result or a missing column throws here or below; the only caller wraps this in
        // a catch-all.
        cursor.moveToFirst();
        String documentId = cursor.getString(0);
        String mediaId =
                documentId.substring(documentId.lastIndexOf(":") + 1, documentId.length());
        cursor.close();
        Cursor mediaCursor = getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ",
                        new String[]{mediaId}, null);
        mediaCursor.moveToFirst();
        String path = mediaCursor.getString(mediaCursor.getColumnIndex("_data"));
        mediaCursor.close();
        return path;
    }

    /**
     * Only ACTION_DOWN and ACTION_UP are handled; moves and other actions leave the overlay and
     * the touching flag as they are.
     */
    public void handleOverlayTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Cancelling the pending fade and dropping its listener first keeps its onAnimationEnd
            // from clearing touching after this new press has set it.
            if (this.overlayFadeAnimation != null) {
                this.overlayFadeAnimation.setAnimationListener(null);
                this.overlayFadeAnimation.cancel();
                this.overlayFadeAnimation = null;
            }
            // Clears any animation still attached to the view, so the fixed 0.5 alpha shows at
            // once.
            this.overlayView.clearAnimation();
            this.overlayView.setAlpha(0.5f);
            this.overlayView.setVisibility(View.VISIBLE);
            cameraView.touching = true;
        }
        // On ACTION_UP the overlay fades from 0.5 to 0 over 500 ms. When the fade ends,
        // touching is cleared and alpha goes back to 0.5, with the view left visible.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (this.overlayFadeAnimation != null) {
                this.overlayFadeAnimation.setAnimationListener(null);
                this.overlayFadeAnimation.cancel();
                this.overlayFadeAnimation = null;
            }
            this.overlayView.clearAnimation();
            this.overlayFadeAnimation = new AlphaAnimation(0.5f, 0.0f);
            this.overlayFadeAnimation.setDuration(500);
            this.overlayFadeAnimation.setStartOffset(0);
            this.overlayFadeAnimation.setAnimationListener(new Animation.AnimationListener() {
                // Runs only if the fade was not cancelled by a newer press, because cancelling
                // first removes this listener.
                public void onAnimationEnd(Animation animation) {
                    CameraActivity.this.overlayView.setVisibility(View.VISIBLE);
                    CameraActivity.cameraView.touching = false;
                    CameraActivity.this.overlayView.setAlpha(0.5f);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }
            });
            this.overlayView.startAnimation(this.overlayFadeAnimation);
        }
    }

    /**
     * Records the target in the static savedFile, so it stays readable after this activity is
     * gone.
     */
    void setSavedFile(File file) {
        Log.i("DSLR", String.valueOf(file));
        savedFile = file;
    }

    /**
     * Writes the bitmap as JPEG at quality 100, replacing any existing file because append is
     * false. It then broadcasts a media-scanner request so the file is indexed. Returns false if
     * any exception is thrown.
     */
    public boolean saveBitmap(File file, Bitmap bitmap) {
        log(
                file.toString());
        // savedFile is updated before the write is attempted, so it names the target even when
        // this method returns false.
        setSavedFile(file);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
            return true;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    void log(String message) {
        Log.i("DSLR", message);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i("TiltShiftCam", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 111 finishes with RESULT_OK but does not return, so updateEffect below
        // still runs.
        if (requestCode == 111) {
            setResult(RESULT_OK);
            finish();
        }

        // A successful video pick returns here. If setVideoUri throws, control falls through to
        // the image branch below with the same result.
        if (videoMode && requestCode == 7 && resultCode == RESULT_OK) {
            try {
                cameraView.setVideoUri(intent.getData());
                updateEffect();
                return;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestCode == 7 && resultCode == RESULT_OK) {
            try {
                Log.i("TiltShiftCam", "onActivityResult: " + intent.getDataString());
                InputStream inputStream = getContentResolver().openInputStream(intent.getData());
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                cameraView.setBitmap(bitmap);
                // Defaults are restored before the path lookup, so a failed lookup leaves DCIM as
                // the target and no source name.
                this.saveDirectory = dcimDirectory;
                sourceFileName = null;
                // Save next to the picked image when its folder is writable
                try {
                    log(intent.toString());
                    Uri data = intent.getData();
                    log(data.toString());
                    File file = new File(getPathFromUri(data));
                    log(file.toString());
                    File parentFile = file.getParentFile();
                    log(parentFile.toString());
                    // The picked file's folder becomes the save target only if the file exists and
                    // the folder is a writable directory.
                    if (file.exists() && parentFile.isDirectory() &&
                            parentFile.canWrite()) {
                        this.saveDirectory = parentFile;
                        String name = file.getName();
                        int lastIndexOf = name.lastIndexOf(".");
                        // Drops the extension: "IMG_1.jpg" gives "IMG_1". A name whose only dot is
                        // at index 0, such as ".jpg", is kept whole because the check requires an
                        // index above 0.
                        sourceFileName = lastIndexOf > 0 ? name.substring(0, lastIndexOf) : name;
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs for every request code and result, including cancelled picks, so button visibility
        // always matches the current image state.
        updateEffect();
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onClick(View view) {
        // Built on every click but used only by the setting and label cases; it slides a view from
        // 200 px below up to its place.
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 200.0f, 0.0f);
        switch (view.getId()) {
            case R.id.camera_Rotate:
                rotateImage();
                return;
            case R.id.camera_Switch:
                // The index is only incremented here; stopping and reopening the camera is what
                // picks up the new value.
                CameraView.cameraIndex++;
                cameraView.stopCamera();
                cameraView.openCamera();
                // Odd presses set the flag and apply a 180 degree correction, either to
                // CameraView.rotation or to a rotated bitmap copy. Even presses only clear the
                // flag.
                if (cameraSwitched) {
                    cameraSwitched = false;
                    return;
                }
                cameraSwitched = true;
                if (cameraView.image == null || cameraView.bitmap == null) {
                    CameraView.rotation += 180;
                    return;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(180.0f);
                cameraView.setBitmap(
                        Bitmap.createBitmap(cameraView.bitmap, 0, 0, cameraView.bitmap.getWidth(),
                                cameraView.bitmap.getHeight(), matrix, false));
                return;
            case R.id.close:
                // Restoring the default save target means the next save no longer goes next to a
                // previously picked image. Dropping the image goes back to the live camera.
                this.saveDirectory = dcimDirectory;
                sourceFileName = null;
                cameraView.setBitmap(null);
                cameraView.openCamera();
                updateEffect();
                return;
            case R.id.open:
                // Both pickers use request code 7; onActivityResult tells them apart only through
                // videoMode.
                if (videoMode) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("video/*");
                    startActivityForResult(intent, 7);
                    return;
                }
                Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
                intent2.setType("image/*");
                startActivityForResult(intent2, 7);
                return;
            case R.id.rotate:
                rotateImage();
                return;
            // Reveals the panels and slides the whole seek layout up over 500 ms; fill-after keeps
            // it at the end position.
            case R.id.setting:
                this.seekPanels.setVisibility(View.VISIBLE);
                this.seekTitle.setVisibility(View.VISIBLE);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.seekLayout.startAnimation(translateAnimation);
                return;
            // Each label case follows the same pattern: hide every bar, then show its own bar,
            // highlight its label, darken the panel background and slide the panel in.
            case R.id.tv_Blur:
                hideSeekBars();
                blurSeekBar.setVisibility(View.VISIBLE);
                this.blurText.setTextColor(getResources().getColor(R.color.custom_main));
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.seekPanels.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.seekPanels.startAnimation(translateAnimation);
                return;
            case R.id.tv_Position:
                hideSeekBars();
                positionSeekBar.setVisibility(View.VISIBLE);
                this.positionText.setTextColor(getResources().getColor(R.color.custom_main));
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.seekPanels.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.seekPanels.startAnimation(translateAnimation);
                return;
            case R.id.tv_Range:
                hideSeekBars();
                rangeSeekBar.setVisibility(View.VISIBLE);
                this.rangeText.setTextColor(getResources().getColor(R.color.custom_main));
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.seekPanels.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.seekPanels.startAnimation(translateAnimation);
                return;
            case R.id.tv_Saturation:
                hideSeekBars();
                saturationSeekBar.setVisibility(View.VISIBLE);
                this.saturationText.setTextColor(getResources().getColor(R.color.custom_main));
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.seekPanels.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.seekPanels.startAnimation(translateAnimation);
                return;
            default:
                return;
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * The ad dialog is raised before initViews, and initViews must run before anything that
     * touches the static view and seek bars.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera);
        loadInterstitialAd();
        initViews();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Frees the sound loaded in initViews.
        this.shutterSound.release();
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }
    }

    protected void onPause() {
        Log.i("TiltShiftCam", "onPause");
        // Stops the camera on every pause, whether or not an image is loaded.
        cameraView.stopCamera();
        // Stores the current time under "starttime" in this activity's private preferences;
        // nothing in this file reads it back.
        getPreferences(MODE_PRIVATE).edit().putLong("starttime", System.currentTimeMillis()).apply();
        super.onPause();
    }

    protected void onResume() {
        Log.i("TiltShiftCam", "onResume");
        super.onResume();
        // The camera is reopened only in live mode, so a loaded image stays on screen after
        // resuming.
        if (cameraView.image == null) {
            cameraView.openCamera();
        }
        // The preview starts only when the static CameraView.camera is non-null.
        if (CameraView.camera != null) {
            cameraView.startPreview();
        }
    }
}
