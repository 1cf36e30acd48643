/*
 * Crop screen that takes a bitmap from one of two sources chosen by the shared
 * AppState.selectedMode flag: the file CameraActivity saved, scaled to the screen first, or a
 * content URI passed as an intent extra. bindViews must run right after setContentView, because
 * every other method reaches the views through the fields it fills. The single clickListener
 * drives the whole UI: option buttons tint one option and change the crop shape, and Done hands
 * the cropped, display-capped bitmap to Edit_activity through the static ImageData and AppState
 * fields. An interstitial ad is loaded on every resume and shown just after the editor is
 * launched.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.isseiaoki.simplecropview.CropImageView;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity.Edit_activity;
import com.norsalix.app.dslrcameraeffect.R;

import java.io.IOException;
import java.io.InputStream;

import appdata.ImageData;
import common.AppState;

/**
 * Crop screen. It loads the image chosen by AppState.selectedMode and lets the user pick a crop shape or
 * rotate. It then stores the cropped result, capped to the display size, in
 * ImageData.croppedBitmap, hands it on as AppState.originalBitmap and opens Edit_activity.
 */
public class Crop2Activity extends AppCompatActivity {

    private CropImageView cropImageView; // CropImageView for image cropping

    private ImageView
            oneOneIcon,
            fitImageIcon,
            ratio34Icon,
            ratio43Icon,
            ratio916Icon,
            ratio169Icon,
            freeIcon,
            customIcon,
            circleIcon,
            squareCircleIcon;

    private TextView
            textFree,
            textOneOne,
            textFitImage,
            text34,
            text43,
            text916,
            text169,
            textCustom,
            textCircle,
            textSquareCircle;

    /**
     * Reassigned on every onResume; the listener sets it to null on failure and in a(), so
     * showInterstitialAd then does nothing.
     */
    private InterstitialAd interstitialAd;

    // InterstitialAds
    private void loadInterstitialAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial));

        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void a() {
                // Dropping the reference here means a later showInterstitialAd call skips this ad
                // until onResume loads a new one.
                super.a();
                interstitialAd = null;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Clearing the field on failure keeps showInterstitialAd from using an ad that
                // never loaded.
                interstitialAd = null;
                Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
            }

            @Override
            public void c() {
                super.c();
                Log.i("dsityadmobintr", "onAdLeftApplication: ");
            }// onAdLeftApplication

            @Override
            public void d() {
                super.d();

            }

            @Override
            public void e() {
                super.e();
            }

        });

    }

    /**
     * Sets all ten icons and all ten labels back to white. Each option case calls this before
     * tinting its own pair, so only the last option tapped stays highlighted.
     */
    private void resetIconColors() {
        freeIcon.setColorFilter(getResources().getColor(R.color.white));
        oneOneIcon.setColorFilter(getResources().getColor(R.color.white));
        fitImageIcon.setColorFilter(getResources().getColor(R.color.white));
        ratio34Icon.setColorFilter(getResources().getColor(R.color.white));
        ratio43Icon.setColorFilter(getResources().getColor(R.color.white));
        ratio916Icon.setColorFilter(getResources().getColor(R.color.white));
        ratio169Icon.setColorFilter(getResources().getColor(R.color.white));
        customIcon.setColorFilter(getResources().getColor(R.color.white));
        circleIcon.setColorFilter(getResources().getColor(R.color.white));
        squareCircleIcon.setColorFilter(getResources().getColor(R.color.white));

        textFree.setTextColor(getResources().getColor(R.color.white));
        textOneOne.setTextColor(getResources().getColor(R.color.white));
        textFitImage.setTextColor(getResources().getColor(R.color.white));
        text43.setTextColor(getResources().getColor(R.color.white));
        text34.setTextColor(getResources().getColor(R.color.white));
        textCustom.setTextColor(getResources().getColor(R.color.white));
        textCircle.setTextColor(getResources().getColor(R.color.white));
        textSquareCircle.setTextColor(getResources().getColor(R.color.white));
        text916.setTextColor(getResources().getColor(R.color.white));
        text169.setTextColor(getResources().getColor(R.color.white));
    }

    // Declare a generic OnClickListener
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A single listener serves every button, so the view id alone picks the action.
            int id = v.getId();

            // Shape cases reset the highlights, tint the tapped option with custom_main and then
            // change the crop mode. Back, rotate and Done only reset the highlights and leave the
            // current shape unchanged.
            switch (id) {
                case R.id.button3_4:
                    resetIconColors();
                    ratio34Icon.setColorFilter(getResources().getColor(R.color.custom_main));
                    text34.setTextColor(getResources().getColor(R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    break;

                case R.id.Iv_back_crop:
                    resetIconColors();
                    finish(); // Go back
                    break;

                case R.id.buttonRotateLeft:
                    resetIconColors();
                    // Rotation changes the image inside the crop view and keeps the selected crop
                    // mode.
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D); // Rotate -90°
                    break;

                case R.id.buttonRotateRight:
                    resetIconColors();
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D); // Rotate +90°
                    break;

                case R.id.buttonDone:
                    resetIconColors();
                    // cropAndEdit stores the result and starts Edit_activity before this activity
                    // finishes, so the editor already has its bitmap when this screen closes.
                    cropAndEdit();
                    // Close the crop screen once editing has started
                    resetIconColors();
                    finish();
                    break;

                case R.id.buttonFree:
                    resetIconColors();
                    freeIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                    textFree.setTextColor(getResources().getColor(R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                    break;

                case R.id.button9_16:

                    resetIconColors();
                    ratio916Icon.setColorFilter(getResources().getColor(R.color.custom_main));
                    text916.setTextColor(getResources().getColor(R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    break;

                case R.id.button16_9:
                    resetIconColors();
                    ratio169Icon.setColorFilter(getResources().getColor(R.color.custom_main));
                    text169.setTextColor(getResources().getColor(R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    break;

                case R.id.button1_1:
                    resetIconColors();
                    oneOneIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                    textOneOne.setTextColor(getResources().getColor(R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                    break;

                case R.id.buttonFitImage:
                    resetIconColors();
                    fitImageIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                    textFitImage.setTextColor(getResources().getColor(R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    break;

                case R.id.button4_3:
                    resetIconColors();
                    ratio43Icon.setColorFilter(getResources().getColor(R.color.custom_main));
                    text43.setTextColor(getResources().getColor(R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    break;

                case R.id.buttonCircle:
                    resetIconColors();
                    circleIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                    textCircle.setTextColor(getResources().getColor(R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                    break;

                case R.id.buttonShowCircleButCropAsSquare:
                    resetIconColors();
                    squareCircleIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                    textSquareCircle.setTextColor(getResources().getColor(R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                    break;

                case R.id.buttonCustom:
                    resetIconColors();

                    customIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                    textCustom.setTextColor(getResources().getColor(R.color.custom_main));
                    // The custom option calls a(7, 5) on the crop view instead of setCropMode,
                    // unlike every other shape option.
                    cropImageView.a(7, 5);
                    break;
            }


        }
    };

    /**
     * Finds the crop view, attaches the shared listener to each button and looks up the icon and
     * label pairs that resetIconColors and the option cases tint.
     */
    private void bindViews() {
        cropImageView = findViewById(R.id.cropImageView);

        findViewById(R.id.buttonDone).setOnClickListener(clickListener);
        findViewById(R.id.Iv_back_crop).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(clickListener);
        findViewById(R.id.buttonDone).setOnClickListener(clickListener);
        findViewById(R.id.buttonFitImage).setOnClickListener(clickListener);
        findViewById(R.id.button1_1).setOnClickListener(clickListener);
        findViewById(R.id.button3_4).setOnClickListener(clickListener);
        findViewById(R.id.button4_3).setOnClickListener(clickListener);
        findViewById(R.id.button9_16).setOnClickListener(clickListener);
        findViewById(R.id.button16_9).setOnClickListener(clickListener);
        findViewById(R.id.buttonFree).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(clickListener);
        findViewById(R.id.buttonCustom).setOnClickListener(clickListener);
        findViewById(R.id.buttonCircle).setOnClickListener(clickListener);
        findViewById(R.id.buttonShowCircleButCropAsSquare).setOnClickListener(clickListener);

        // Option labels and icons
        textFree = findViewById(R.id.tv_free);
        freeIcon = findViewById(R.id.iv_free);

        textOneOne = findViewById(R.id.tv_one11);
        oneOneIcon = findViewById(R.id.iv_one11);

        textFitImage = findViewById(R.id.tv_fitImage);
        fitImageIcon = findViewById(R.id.iv_fitImage);

        text34 = findViewById(R.id.tv_34);
        ratio34Icon = findViewById(R.id.iv_34);

        text43 = findViewById(R.id.tv_43);
        ratio43Icon = findViewById(R.id.iv_43);

        text916 = findViewById(R.id.tv_916);
        ratio916Icon = findViewById(R.id.iv_916);

        text169 = findViewById(R.id.tv_169);
        ratio169Icon = findViewById(R.id.iv_169);

        textCustom = findViewById(R.id.tv_custom);
        customIcon = findViewById(R.id.iv_custom);

        textCircle = findViewById(R.id.tv_circle);
        circleIcon = findViewById(R.id.iv_circle);

        textSquareCircle = findViewById(R.id.tv_squrecircle);
        squareCircleIcon = findViewById(R.id.iv_squrecircle);
    }

    /**
     * Does nothing when no ad is held or when b() returns false, so calling it at any time has no
     * effect beyond that check.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.b()) {
            interstitialAd.c();
        }
    }

    /**
     * Image given to the crop view: the screen-scaled camera picture in camera mode, or the bitmap
     * decoded from the intent URI in intent mode.
     */
    private Bitmap bitmap;
    private Uri imageUri;

    /**
     * Scales the bitmap so one side matches the display and keeps its aspect ratio, which can
     * enlarge a small image as well as shrink a large one.
     */
    Bitmap scaleBitmapToScreen(Bitmap bitmap) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        float targetWidth = dm.widthPixels;
        float targetHeight = dm.heightPixels;

        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();

        float imageAspectRatio = imageWidth / imageHeight;
        float inverseAspectRatio = imageHeight / imageWidth;

        // && binds tighter than ||, so the width is fitted when the image is wider than the
        // screen, or when it is not taller than the screen and its width/height is above 0.75 or
        // its height/width is at most 1.5. On a 1080x1920 screen, 4000x3000 becomes 1080x810 and
        // 800x1000 becomes 1080x1350. 600x1000 (ratio 0.6, inverse 1.67) fails both tests and is
        // fitted to the height, giving 1152x1920.
        if (imageWidth > targetWidth || !(imageHeight > targetHeight) && (imageAspectRatio > 0.75f || !(inverseAspectRatio > 1.5f))) {
            // Fit to the screen width
            targetHeight = targetWidth * inverseAspectRatio;
        } else {
            // Fit to the screen height
            targetWidth = targetHeight * imageAspectRatio;
        }
        // The float sizes are cut down to whole pixels, and filter=false turns off bilinear
        // filtering when the bitmap is resized.
        return Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop2);

        bindViews();
        // Square is the starting shape, but no option icon is tinted until the user taps one.
        cropImageView.setCropMode(CropImageView.CropMode.SQUARE);

        // Camera mode decodes the saved file once and keeps both the full-size and the
        // screen-scaled copies in ImageData; only the scaled copy is shown for cropping.
        if (AppState.selectedMode == AppState.cameraMode) {
            ImageData.sourceBitmap = BitmapFactory.decodeFile(CameraActivity.savedFile.toString());
            ImageData.scaledBitmap = scaleBitmapToScreen(ImageData.sourceBitmap);
            bitmap = ImageData.scaledBitmap;
        } else if (AppState.selectedMode == AppState.intentMode) {

            // image picked and passed in through the intent
            String uriStr = getIntent().getStringExtra("image_Uri");
            imageUri = Uri.parse(uriStr);
            // try-with-resources closes the stream even when decoding fails.
            // BitmapFactory.decodeStream returns null rather than throwing when the data is not an
            // image it can decode.
            try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                // Nothing to crop: the picked image can't be opened.
                e.printStackTrace();
                Toast.makeText(this, "Error: Failed to open file", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        // If AppState.selectedMode matches neither branch, bitmap is still null here.
        cropImageView.setImageBitmap(bitmap);

    }

    /**
     * Loads a new interstitial on each resume, so an ad already used or failed is replaced when
     * the user comes back to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadInterstitialAd(this);
    }


    /**
     * Caps the crop to the display size without changing its aspect ratio, checking the longer
     * side first. With a 1080x1920 display, a 3000x4000 crop goes to 1440x1920 and then to
     * 1080x1440, and a 4000x3000 crop goes to 1080x810 and stays that size. The sizes use integer
     * division, so fractions of a pixel are dropped.
     */
    public void cropAndEdit() {
        ImageData.croppedBitmap = cropImageView.getCroppedBitmap();

        Display d = getWindowManager().getDefaultDisplay();
        int maxW = d.getWidth();
        int maxH = d.getHeight();

        if (ImageData.croppedBitmap.getHeight() > ImageData.croppedBitmap.getWidth()) {
            if (ImageData.croppedBitmap.getHeight() > maxH) {
                ImageData.croppedBitmap = Bitmap.createScaledBitmap(ImageData.croppedBitmap,
                        ImageData.croppedBitmap.getWidth() * maxH / ImageData.croppedBitmap.getHeight(),
                        maxH,
                        false);
            }
            if (ImageData.croppedBitmap.getWidth() > maxW) {
                ImageData.croppedBitmap = Bitmap.createScaledBitmap(ImageData.croppedBitmap,
                        maxW,
                        ImageData.croppedBitmap.getHeight() * maxW / ImageData.croppedBitmap.getWidth(),
                        false);
            }
        } else {
            if (ImageData.croppedBitmap.getWidth() > maxW) {
                ImageData.croppedBitmap = Bitmap.createScaledBitmap(ImageData.croppedBitmap,
                        maxW,
                        ImageData.croppedBitmap.getHeight() * maxW / ImageData.croppedBitmap.getWidth(),
                        false);
            }
            if (ImageData.croppedBitmap.getHeight() > maxH) {
                ImageData.croppedBitmap = Bitmap.createScaledBitmap(ImageData.croppedBitmap,
                        ImageData.croppedBitmap.getWidth() * maxH / ImageData.croppedBitmap.getHeight(),
                        maxH,
                        false);
            }
        }

        // The editor receives this same bitmap object through AppState.originalBitmap, so
        // ImageData.croppedBitmap and AppState.originalBitmap refer to one bitmap.
        AppState.originalBitmap = ImageData.croppedBitmap;
        Intent intent = new Intent(Crop2Activity.this, Edit_activity.class);
        startActivity(intent);
        // The ad is shown after the editor has been started, on top of the new screen.
        showInterstitialAd();

    }
}
