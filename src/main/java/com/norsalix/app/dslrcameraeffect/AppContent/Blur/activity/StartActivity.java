/*
 * Shows the home screen with four image buttons, each leading to another screen: background blur,
 * blur camera, shape blur, or the saved-creations album. onCreate inflates the layout, wires the
 * buttons and requests camera and storage permissions. onResume starts a new interstitial ad load
 * each time the screen comes back. The album button is the only path that may show the ad, and
 * only when the ad object is non-null and passes its b() check.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata.CameraActivity;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.Main2Activity;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.shapeblur.activity.ShapeBlurActivity;
import com.norsalix.app.dslrcameraeffect.R;
import com.norsalix.app.dslrcameraeffect.SplashExit.activities.MyCreationActivity;

import common.AppState;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView blurBackground;
    public ImageView blurCamera;
    public ImageView myAlbum;
    public ImageView shapeBlur;
    /**
     * Set to null when loading fails or when the listener's a() callback runs. After that,
     * showInterstitialAd does nothing until onResume creates a new object.
     */
    private InterstitialAd interstitialAd;

    private void showInterstitialAd() {
        if (this.interstitialAd != null && this.interstitialAd.b()) {
            this.interstitialAd.c();
        }
    }

    /**
     * Each call replaces any earlier ad object with a new one and sends a new request. The ad unit
     * id comes from the admob_interstitial string resource.
     */
    private void loadInterstitialAd(Context context) {
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial));
        this.interstitialAd.loadAd(new AdRequest.Builder().a());
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void a() {
                super.a();
                StartActivity.this.interstitialAd = null;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Clearing the field here means a failed load leaves nothing to show until the
                // next onResume.
                StartActivity.this.interstitialAd = null;
                Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
            }

            @Override
            public void c() {
                super.c();
                Log.i("dsityadmobintr", "onAdLeftApplication: ");
            }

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

    private void openMain2() {
        startActivity(new Intent(StartActivity.this, Main2Activity.class));
    }

    private void startCamera() {
        // The mode is stored in the static AppState before the camera screen is launched, so it is
        // already set when that screen starts.
        AppState.selectedMode = AppState.cameraMode;
        openCamera();
    }

    private void openShapeBlur() {
        startActivity(new Intent(StartActivity.this, ShapeBlurActivity.class));
    }

    private void bindViews() {
        this.blurCamera = findViewById(R.id.blurcamera);
        this.blurCamera.setOnClickListener(this);
        this.blurBackground = findViewById(R.id.blurbackground);
        this.blurBackground.setOnClickListener(this);
        this.shapeBlur = findViewById(R.id.shapeblur);
        this.shapeBlur.setOnClickListener(this);
        this.myAlbum = findViewById(R.id.myalbum);
        this.myAlbum.setOnClickListener(this);
    }

    private void openCamera() {
        startActivity(new Intent(StartActivity.this, CameraActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.blurbackground:
                openMain2();
                return;
            case R.id.blurcamera:
                startCamera();
                return;
            case R.id.shapeblur:
                openShapeBlur();
                return;
            case R.id.myalbum:
                startActivity(new Intent(StartActivity.this, MyCreationActivity.class));
                // The album screen opens regardless of the ad. The ad call comes after
                // startActivity on the same click.
                showInterstitialAd();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        bindViews();
        // The camera and the pictures saved under external storage are asked for at run time.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate gives each return to this screen a fresh ad
        // object, after the previous one was cleared or used.
        loadInterstitialAd(this);
    }
}
