/*
 * Lets the user adjust the shared edited bitmap with sliders, building a preview by chaining
 * Android ColorMatrix passes. A change on the hue, saturation, vibrance, brightness, contrast,
 * glow, lightness or RGB bars reruns the whole chain: baseBitmap goes through saturation, hue and
 * vibrance into saturationBitmap, then brightness and contrast into contrastBitmap, then a glow
 * scale into glowBitmap, then RGB scaling and a lightness offset into lightingBitmap, which is
 * shown. Each stage reads the bitmap field the stage before it wrote, so they must run in that
 * order. The temperature bar stays outside this chain and only sets a color filter on the preview
 * ImageView. Bottom tabs choose which slider panel is visible, and Next saves a snapshot of the
 * preview frame to AppState.originalBitmap before closing.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.view.RgbColor;
import com.norsalix.app.dslrcameraeffect.R;

import common.AppState;

/**
 * Acts as the click listener for every tab and both navigation buttons registered in initViews;
 * onClick tells them apart by view id.
 */
public class AdjustActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each matrix is rebuilt on every call of its stage and read only inside that same call.
     */
    private ColorMatrix contrastMatrix, saturationMatrix, tempMatrix;
    /**
     * Index into AppState.temperatureColors chosen by the last applyTemperature call.
     */
    private int tempIndex;
    private  SeekBar hueBar,
            brightBar,
            contrastBar,
            tempBar,
            saturationBar,
            glowBar,
            lightnessBar,
            vibranceBar;

    /**
     * Last RGB bar values read by applyRgbAndLightness, each in 0..512.
     */
    private int
            redValue,
            blueValue,
            greenValue;
    /**
     * Stage outputs of the filter chain; apart from originalBitmap and baseBitmap they stay null
     * until the first bar change runs the chain, and each run replaces them with freshly allocated
     * bitmaps.
     */
    private Bitmap originalBitmap,
            baseBitmap,
            saturationBitmap,
            contrastBitmap,
            glowBitmap,
            lightingBitmap;
    private ImageView compareButton,
            backButton,
            nextButton,
            originalImage,
            compareImage,

            hueIcon,
            brightnessIcon,
            saturationIcon,
            rgbIcon,
            contrastIcon,
            tempIcon,
            vibranceIcon,
            lightnessIcon,
            glowIcon;
    private SeekBar
            redBar,
            blueBar,
            greenBar;
    private TextView
            rgbLabel,
            hueLabel,
            brightnessLabel,
            saturationLabel,
            contrastLabel,
            tempLabel,
            vibranceLabel,
            glowLabel,
            lightnessLabel;
    private FrameLayout
            mainFrame,
            listPanel;
    private LinearLayout
            rgbPanel,
            huePanel,
            brightnessPanel,
            contrastPanel,
            tempPanel,
            saturationPanel,
            glowPanel,
            lightnessPanel,
            vibrancePanel;
    private LinearLayout
            rgbButton,
            hueButton,
            brightnessButton,
            contrastButton,
            tempButton,
            saturationButton,
            glowButton,
            lightnessButton,
            vibranceButton;
    /**
     * Identity 4x5 color matrix in the row-major layout ColorMatrix uses; applyRgbAndLightness
     * writes the lightness offset into indices 4, 9 and 14, the constant column of the red, green
     * and blue rows, and reuses this array on every run.
     */
    public float[] offsetMatrix = new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust);

        // AppState.editedBitmap must be set before this screen starts. baseBitmap points to the
        // same bitmap, and every stage draws into newly created bitmaps, so the compare image
        // keeps showing the unaltered source.
        originalBitmap = AppState.editedBitmap;
        baseBitmap = originalBitmap;
        // initViews must run first, because resetTabColors dereferences the icons and labels that
        // it looks up.
        initViews();
        resetTabColors();
    }
    /**
     * Second stage: reads saturationBitmap, so applyHueAndVibrance must have run first, and leaves
     * its result in contrastBitmap for applyGlow.
     */
    private void applyBrightnessContrast() {
        // Bar 0..130 with default 65 gives an offset of -65..+65 added to each of R, G and B; at
        // 65 it is 0.
        float brightness = brightBar.getProgress() - 65f;
        // Bar 0..100 gives a channel multiplier of 1.0..2.0; progress 50 yields 1.5, so a red
        // value of 100 becomes 150 before the brightness offset is added. The multiplier pivots on
        // 0, so dark values move less than light ones.
        float contrast = 1 + (contrastBar.getProgress() / 100f);
        // The raw bar positions are stored in AppState, not the derived offset and multiplier.
        AppState.brightnessLevel = brightBar.getProgress();
        AppState.contrastLevel = contrastBar.getProgress();

        // The diagonal scales R, G and B by contrast, the fifth column adds brightness, and the
        // alpha row passes alpha through.
        contrastMatrix = new ColorMatrix(
                new float[]{contrast, 0, 0, 0, brightness,
                        0, contrast, 0, 0, brightness,
                        0, 0, contrast, 0, brightness,
                        0, 0, 0, 1, 0});
        // The filtered draw goes into a scratch bitmap with the same size and config as the input.
        Bitmap bitmap = Bitmap.createBitmap(saturationBitmap.getWidth(),
                saturationBitmap.getHeight(), saturationBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(
                contrastMatrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(saturationBitmap, 0, 0, paint);
        // The scratch bitmap is then drawn through an identity matrix into contrastBitmap, so the
        // field ends up holding an unchanged copy of the filtered pixels.
        contrastBitmap = Bitmap.createBitmap(saturationBitmap.getWidth(),
                saturationBitmap.getHeight(), saturationBitmap.getConfig());
        Canvas copyCanvas = new Canvas(contrastBitmap);
        ColorMatrix cm = new ColorMatrix();
        Paint copyPaint = new Paint();
        ColorMatrixColorFilter copyFilter = new ColorMatrixColorFilter(cm);
        copyPaint.setColorFilter(copyFilter);
        copyCanvas.drawBitmap(bitmap, 0, 0, copyPaint);


    }
    /**
     * Returns every tab icon and label to white; onClick calls it before tinting the selected tab,
     * so at most one tab is highlighted at a time.
     */
    private void resetTabColors() {
        brightnessIcon.setColorFilter(getResources().getColor(
                R.color.white));
        hueIcon.setColorFilter(getResources().getColor(
                R.color.white));
        saturationIcon.setColorFilter(getResources().getColor(
                R.color.white));
        rgbIcon.setColorFilter(getResources().getColor(
                R.color.white));
        contrastIcon.setColorFilter(getResources().getColor(
                R.color.white));
        tempIcon.setColorFilter(getResources().getColor(
                R.color.white));
        vibranceIcon.setColorFilter(getResources().getColor(
                R.color.white));
        glowIcon.setColorFilter(getResources().getColor(
                R.color.white));
        lightnessIcon.setColorFilter(getResources().getColor(
                R.color.white));
        hueLabel.setTextColor(getResources().getColor(
                R.color.white));
        saturationLabel.setTextColor(getResources().getColor(
                R.color.white));
        rgbLabel.setTextColor(getResources().getColor(
                R.color.white));
        brightnessLabel.setTextColor(getResources().getColor(
                R.color.white));
        contrastLabel.setTextColor(getResources().getColor(
                R.color.white));
        tempLabel.setTextColor(getResources().getColor(
                R.color.white));
        glowLabel.setTextColor(getResources().getColor(
                R.color.white));
        lightnessLabel.setTextColor(getResources().getColor(
                R.color.white));
        vibranceLabel.setTextColor(getResources().getColor(
                R.color.white));
    }
    /**
     * First stage: builds one combined matrix from the saturation, hue and vibrance bars, applies
     * it to baseBitmap and leaves the result in saturationBitmap.
     */
    private void applyHueAndVibrance() {
        // Bar 0..450 with default 225 gives -225..+225; rotateHue clamps this to ±180 degrees, so
        // the outer 45 steps at each end add nothing more.
        int hueLevel = hueBar.getProgress() - 225;
        int vibranceLevel = vibranceBar.getProgress();

        saturationMatrix = new ColorMatrix();
        // Bar 0..475 with default 237 gives 18..493, and dividing by 256 gives roughly 0.07..1.93;
        // the default maps to 255/256, just under 1, where 1 leaves saturation as it is and 0 is
        // full grey.
        int value = saturationBar.getProgress() + 18;
        float floatVal = value / 256f;
        saturationMatrix.setSaturation(floatVal);

        // Hue rotation and then vibrance are post-concatenated onto the saturation matrix, so in a
        // single draw a pixel gets saturation first, then hue, then vibrance.
        rotateHue(saturationMatrix, hueLevel);
        applyVibrance(saturationMatrix, vibranceLevel);

        // The scratch bitmap matches baseBitmap's size and config, so drawing at offset 0,0 covers
        // it exactly.
        Bitmap bitmap = Bitmap.createBitmap(baseBitmap.getWidth(),
                baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(
                saturationMatrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(baseBitmap, 0, 0, paint);
        // As in the other stages, an identity-matrix draw copies the scratch result into the field
        // that the next stage reads.
        saturationBitmap = Bitmap.createBitmap(baseBitmap.getWidth(),
                baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas copyCanvas = new Canvas(saturationBitmap);
        ColorMatrix cm = new ColorMatrix();
        Paint copyPaint = new Paint();
        ColorMatrixColorFilter copyFilter = new ColorMatrixColorFilter(cm);
        copyPaint.setColorFilter(copyFilter);
        copyCanvas.drawBitmap(bitmap, 0, 0, copyPaint);
    }
    private void initContrastPanel() {
        contrastPanel = findViewById(R.id.ll_Contrast_Panel);
        contrastBar = findViewById(R.id.contbar);
        contrastBar.setMax(100);
        contrastBar.setProgress(0);
        contrastBar.setOnSeekBarChangeListener(new SeekBarListener());
    }

    private void initGlowPanel() {
        glowPanel = findViewById(R.id.ll_Glow_Panel);
        glowBar = findViewById(R.id.glowbar);
        // Range 0..50 with default 0; applyGlow turns this into a single channel multiplier.
        glowBar.setMax(50);
        glowBar.setProgress(0);
        glowBar.setOnSeekBarChangeListener(new SeekBarListener());
    }
    /**
     * Third stage: multiplies R, G and B of contrastBitmap by one shared factor and leaves the
     * result in glowBitmap, with alpha untouched.
     */
    private void applyGlow() {
        int level = glowBar.getProgress()+250;
        ColorMatrix cmGlow = new ColorMatrix();
        // Bar 0..50 gives level 250..300 and a factor of about 0.980..1.176; the default 0 gives
        // 250/255, a slight darkening, and bar 5 gives exactly 1.
        float glowScale = level / 255f;
        cmGlow.set(new float[]{
                glowScale, 0, 0, 0, 0,
                0, glowScale, 0, 0, 0,
                0, 0, glowScale, 0, 0,
                0, 0, 0, 1, 0});
        Bitmap bitmap = Bitmap.createBitmap(contrastBitmap.getWidth(),
                contrastBitmap.getHeight(), contrastBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(
                cmGlow);
        paint.setColorFilter(filter);
        canvas.drawBitmap(contrastBitmap, 0, 0, paint);
        glowBitmap = Bitmap.createBitmap(contrastBitmap.getWidth(),
                contrastBitmap.getHeight(), contrastBitmap.getConfig());
        Canvas copyCanvas = new Canvas(glowBitmap);
        ColorMatrix cm = new ColorMatrix();
        Paint copyPaint = new Paint();
        ColorMatrixColorFilter copyFilter = new ColorMatrixColorFilter(cm);
        copyPaint.setColorFilter(copyFilter);
        copyCanvas.drawBitmap(bitmap, 0, 0, copyPaint);
    }
    private void initHuePanel() {
        huePanel = findViewById(R.id.ll_Hue_Panel);

        hueBar = findViewById(R.id.huebar);
        // Max 450 with the neutral point 225 in the middle, the value applyHueAndVibrance
        // subtracts.
        hueBar.setMax(450);
        hueBar.setProgress(225);
        // The listener is attached after setProgress, so setting the default does not fire
        // applyAllFilters while bars set up later in initViews are still null.
        hueBar.setOnSeekBarChangeListener(new SeekBarListener());
    }
    private void initLightnessPanel() {
        lightnessPanel = findViewById(R.id.ll_Lightness_Panel);
        lightnessBar = findViewById(R.id.lightbar);
        // Default 200 is the midpoint, which applyRgbAndLightness maps to a zero offset.
        lightnessBar.setMax(400);
        lightnessBar.setProgress(200);
        lightnessBar.setOnSeekBarChangeListener(new SeekBarListener());
    }
    /**
     * Last stage. It tints glowBitmap by the RGB bars, adds the lightness offset, writes
     * lightingBitmap and shows it. The temperature filter on originalImage is not cleared here,
     * so it stays on top.
     */
    private void applyRgbAndLightness(){
        // level - 300 equals progress - 200, so the 0..400 bar yields an offset of -200..+200 per
        // channel; bar 250 gives +50, which turns a channel value of 100 into 150.
        int level = lightnessBar.getProgress()+100;
        float lightnessOffset = level -300;
        // The same offset goes into the red, green and blue rows; the alpha row's constant at
        // index 19 stays 0.
        offsetMatrix[4] = lightnessOffset;
        offsetMatrix[9] = lightnessOffset;
        offsetMatrix[14]= lightnessOffset;

        // The bars run 0..512 with default 255.
        redValue = redBar.getProgress();
        greenValue = greenBar.getProgress();
        blueValue = blueBar.getProgress();

        // Each channel is scaled by its bar / 255: 255 keeps it, 0 removes it, 510 doubles it.
        ColorMatrix rgbMatrix = new ColorMatrix();
        rgbMatrix.setScale(redValue / 255f, greenValue / 255f, blueValue / 255f, 1);

        // The first draw applies only the channel scaling, into a scratch bitmap.
        Bitmap bitmap = Bitmap.createBitmap(glowBitmap.getWidth(),
                glowBitmap.getHeight(), glowBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(rgbMatrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(glowBitmap, 0, 0, paint);
        // This draw adds the lightness offset into lightingBitmap.
        lightingBitmap = Bitmap.createBitmap(glowBitmap.getWidth(),
                glowBitmap.getHeight(), glowBitmap.getConfig());
        Canvas offsetCanvas = new Canvas(lightingBitmap);
        ColorMatrix cm = new ColorMatrix(offsetMatrix);
        Paint offsetPaint = new Paint();
        ColorMatrixColorFilter offsetFilter = new ColorMatrixColorFilter(cm);
        offsetPaint.setColorFilter(offsetFilter);
        offsetCanvas.drawBitmap(bitmap, 0, 0, offsetPaint);

        originalImage.setImageBitmap(lightingBitmap);
    }

    private void initSaturationPanel() {
        saturationPanel = findViewById(R.id.ll_Saturation_Panel);
        saturationBar = findViewById(R.id.satbar);
        // Centered at 237 so the default lands near 1 after applyHueAndVibrance adds 18 and
        // divides by 256.
        saturationBar.setMax(475);
        saturationBar.setProgress(237);
        saturationBar.setOnSeekBarChangeListener(new SeekBarListener());
    }
    private void initTempPanel() {
        // Fills the color table before the listener exists, since applyTemperature indexes into
        // it.
        initTempColors();
        tempPanel = findViewById(R.id.ll_Temp_Panel);
        tempBar = findViewById(R.id.tempbar);
        tempBar.setMax(100);
        tempBar.setProgress(50);
        tempBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Unlike the other bars, this one reruns only the temperature filter and not the
                // bitmap chain.
                applyTemperature();
            }
        });

    }
    /**
     * Appends 37 RGB triples to the shared AppState list, running from the bluest to the most
     * orange; index 18 is white (255, 255, 255), which applyTemperature reaches at the default bar
     * position 50 and which leaves the image unchanged.
     */
    private void initTempColors() {
        AppState.temperatureColors.add(new RgbColor(161, 183, 255));
        AppState.temperatureColors.add(new RgbColor(166, 187, 255));
        AppState.temperatureColors.add(new RgbColor(171, 191, 255));
        AppState.temperatureColors.add(new RgbColor(176, 195, 255));
        AppState.temperatureColors.add(new RgbColor(181, 199, 255));
        AppState.temperatureColors.add(new RgbColor(186, 203, 255));

        AppState.temperatureColors.add(new RgbColor(191, 207, 255));
        AppState.temperatureColors.add(new RgbColor(196, 210, 255));
        AppState.temperatureColors.add(new RgbColor(201, 214, 255));
        AppState.temperatureColors.add(new RgbColor(206, 217, 255));
        AppState.temperatureColors.add(new RgbColor(211, 221, 255));
        AppState.temperatureColors.add(new RgbColor(216, 224, 255));

        AppState.temperatureColors.add(new RgbColor(221, 228, 255));
        AppState.temperatureColors.add(new RgbColor(227, 232, 255));
        AppState.temperatureColors.add(new RgbColor(236, 238, 255));
        AppState.temperatureColors.add(new RgbColor(241, 241, 255));
        AppState.temperatureColors.add(new RgbColor(247, 245, 255));
        AppState.temperatureColors.add(new RgbColor(254, 250, 255));

        AppState.temperatureColors.add(new RgbColor(255, 255, 255));
        AppState.temperatureColors.add(new RgbColor(255, 248, 248));
        AppState.temperatureColors.add(new RgbColor(255, 244, 242));
        AppState.temperatureColors.add(new RgbColor(255, 243, 234));
        AppState.temperatureColors.add(new RgbColor(255, 240, 228));
        AppState.temperatureColors.add(new RgbColor(255, 235, 220));

        AppState.temperatureColors.add(new RgbColor(255, 232, 213));
        AppState.temperatureColors.add(new RgbColor(255, 231, 204));
        AppState.temperatureColors.add(new RgbColor(255, 223, 194));
        AppState.temperatureColors.add(new RgbColor(255, 219, 186));
        AppState.temperatureColors.add(new RgbColor(255, 215, 177));
        AppState.temperatureColors.add(new RgbColor(255, 209, 163));

        AppState.temperatureColors.add(new RgbColor(255, 204, 153));
        AppState.temperatureColors.add(new RgbColor(255, 199, 143));
        AppState.temperatureColors.add(new RgbColor(255, 193, 132));
        AppState.temperatureColors.add(new RgbColor(255, 187, 120));
        AppState.temperatureColors.add(new RgbColor(255, 177, 101));
        AppState.temperatureColors.add(new RgbColor(255, 169, 87));
        AppState.temperatureColors.add(new RgbColor(255, 161, 72));
    }
    private void applyTemperature() {
        // maps the 0..100 bar onto the colour temperature steps
        tempIndex = (int) Math.round(tempBar.getProgress() / 2.78);

        // Progress 50 gives 50/2.78 ≈ 17.99, rounded to 18, the white entry; progress 100 gives
        // 35.97, rounded to 36, the last of the 37 entries; progress 0 gives index 0.
        int red = AppState.temperatureColors.get(tempIndex).red();
        int green = AppState.temperatureColors.get(tempIndex).green();
        int blue = AppState.temperatureColors.get(tempIndex).blue();

        tempMatrix = new ColorMatrix();
        // Each channel is multiplied by its table value over 255, so the white entry is identity,
        // and (255, 161, 72) keeps red while cutting blue to about 28%.
        tempMatrix.set(new float[]{
                red / 255f, 0, 0, 0, 0,
                0, green / 255f, 0, 0, 0,
                0, 0, blue / 255f, 0, 0,
                0, 0, 0, 1, 0});
        // The filter is set on the ImageView rather than drawn into a bitmap, so reruns of the
        // bitmap chain never reset it and it never enters lightingBitmap itself.
        originalImage.setColorFilter(new ColorMatrixColorFilter(tempMatrix));
    }

    private void initVibrancePanel() {
        vibrancePanel = findViewById(R.id.ll_Vibrance_Panel);
        vibranceBar = findViewById(R.id.Vibrancebar);
        // Range 0..10; the default 1 is the identity point of applyVibrance.
        vibranceBar.setMax(10);
        vibranceBar.setProgress(1);
        vibranceBar.setOnSeekBarChangeListener(new SeekBarListener());
    }
    /**
     * Limits value to the symmetric range [-limit, limit].
     */
    private static float clamp(float value, float limit) {
        return Math.min(limit, Math.max(-limit, value));
    }
    /**
     * Renders the view as currently displayed, children and their color filters included, into a
     * new ARGB_8888 bitmap of the view's size; the view must be laid out, since
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private Bitmap captureView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }
    /**
     * Runs the four stages in dependency order, always starting again from baseBitmap, so the
     * preview reflects the current position of every bar instead of stacking earlier results.
     */
    private void applyAllFilters(){
        applyHueAndVibrance();
        applyBrightnessContrast();
        applyGlow();
        applyRgbAndLightness();
    }
    /**
     * Shared by every bar except temperature; each progress change reruns the full chain.
     */
    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            // fromUser is ignored, so setProgress calls made after the listeners are attached also
            // trigger a rerun.
            applyAllFilters();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Looks up all views, registers listeners and then configures each slider panel; it must run
     * after setContentView.
     */
    private void initViews() {
        backButton = findViewById(R.id.adjust_Back);
        backButton.setOnClickListener(this);
        nextButton = findViewById(R.id.adjust_Next);
        nextButton.setOnClickListener(this);
        mainFrame = findViewById(R.id.adjust_fl_Main);
        originalImage = findViewById(R.id.adjust_iv_Original_Image);
        // The preview starts as the unfiltered source and stays that way until a bar moves.
        originalImage.setImageBitmap(originalBitmap);
        compareImage = findViewById(R.id.adjust_iv_CompareImage);
        // compareImage gets the same source bitmap, which no stage draws into.
        compareImage.setImageBitmap(AppState.editedBitmap);

        compareButton = findViewById(R.id.adjust_iv_Compare);
        // Shows the source overlay only while the button is held: ACTION_DOWN shows it and
        // ACTION_UP hides it, while any other action returns false and leaves visibility
        // unchanged. Returning true on ACTION_DOWN is what lets the view receive the later
        // ACTION_UP.
        compareButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        compareImage.setVisibility(View.VISIBLE);
                        return true;
                    case MotionEvent.ACTION_UP:
                        compareImage.setVisibility(View.GONE);
                        return true;
                    default:
                        return false;
                }
            }
        });
        listPanel = findViewById(R.id.fl_ListPanel);

        hueButton = findViewById(R.id.lll_Hue);
        hueButton.setOnClickListener(this);
        saturationButton = findViewById(R.id.lll_Sat);
        saturationButton.setOnClickListener(this);
        brightnessButton = findViewById(R.id.lll_Br);
        brightnessButton.setOnClickListener(this);
        contrastButton = findViewById(R.id.lll_Cont);
        contrastButton.setOnClickListener(this);
        tempButton = findViewById(R.id.lll_Temp);
        tempButton.setOnClickListener(this);
        glowButton = findViewById(R.id.lll_Glow);
        glowButton.setOnClickListener(this);
        lightnessButton = findViewById(R.id.lll_Lightness);
        lightnessButton.setOnClickListener(this);
        vibranceButton = findViewById(R.id.lll_Vibrance);
        vibranceButton.setOnClickListener(this);
        rgbButton = findViewById(R.id.lll_RGB);
        rgbButton.setOnClickListener(this);

        hueIcon = findViewById(R.id.ll_Hue);
        saturationIcon = findViewById(R.id.ll_Sat);
        brightnessIcon = findViewById(R.id.ll_Br);
        contrastIcon = findViewById(R.id.ll_Cont);
        tempIcon = findViewById(R.id.ll_Temp);
        glowIcon = findViewById(R.id.ll_Glow);
        lightnessIcon = findViewById(R.id.ll_Lightness);
        vibranceIcon = findViewById(R.id.ll_Vibrance);
        rgbIcon = findViewById(R.id.ll_RGB);

        rgbLabel = findViewById(R.id.tv_RGB);
        hueLabel = findViewById(R.id.tv_Hue);
        saturationLabel = findViewById(R.id.tv_Sat);
        brightnessLabel = findViewById(R.id.tv_Br);
        contrastLabel = findViewById(R.id.tv_Cont);
        tempLabel = findViewById(R.id.tv_Temp);
        glowLabel = findViewById(R.id.tv_Glow);
        lightnessLabel = findViewById(R.id.tv_Lightness);
        vibranceLabel = findViewById(R.id.tv_Vibrance);

        // Each panel init wires its own bar; none of them runs a filter, because listeners are
        // attached after defaults are set.
        initHuePanel();
        initSaturationPanel();
        initBrightnessPanel();
        initContrastPanel();
        initTempPanel();
        initGlowPanel();
        initLightnessPanel();
        initVibrancePanel();
        initRgbPanel();
    }
    private void initRgbPanel() {
        rgbPanel = findViewById(R.id.ll_RGB_Panel);
        redBar = findViewById(R.id.redbar);
        blueBar = findViewById(R.id.bluebar);
        greenBar = findViewById(R.id.greenbar);

        // Max 512 with default 255, which applyRgbAndLightness turns into a channel factor of 1.
        redBar.setMax(512);
        redBar.setProgress(255);
        redBar.setOnSeekBarChangeListener(new SeekBarListener());

        blueBar.setMax(512);
        blueBar.setProgress(255);
        blueBar.setOnSeekBarChangeListener(new SeekBarListener());

        greenBar.setMax(512);
        greenBar.setProgress(255);
        greenBar.setOnSeekBarChangeListener(new SeekBarListener());

    }
    /**
     * Hides all nine slider panels so onClick can then show exactly one.
     */
    private void hideAllPanels() {
        huePanel.setVisibility(View.GONE);
        saturationPanel.setVisibility(View.GONE);
        brightnessPanel.setVisibility(View.GONE);
        contrastPanel.setVisibility(View.GONE);
        tempPanel.setVisibility(View.GONE);
        glowPanel.setVisibility(View.GONE);
        lightnessPanel.setVisibility(View.GONE);
        vibrancePanel.setVisibility(View.GONE);
        rgbPanel.setVisibility(View.GONE);
    }
    private void initBrightnessPanel() {
        brightnessPanel = findViewById(R.id.ll_Bright_Panel);
        brightBar = findViewById(R.id.brightbar);
        // Max 130 with 65 in the middle, the neutral value applyBrightnessContrast subtracts.
        brightBar.setMax(130);
        brightBar.setProgress(65);
        brightBar.setOnSeekBarChangeListener(new SeekBarListener());
    }
    /**
     * Post-concatenates a hue rotation of value degrees onto cm, so the rotation acts after
     * whatever cm already does.
     */
    public void rotateHue(ColorMatrix cm, float value) {
        // Degrees are clamped to ±180 and converted to radians; 90 becomes π/2 and -225 becomes
        // -π.
        value = clamp(value, 180f) / 180f * (float) Math.PI;
        // A zero angle leaves cm untouched and skips an identity multiply.
        if (value == 0) {
            return;
        }
        float cosVal = (float) Math.cos(value);
        float sinVal = (float) Math.sin(value);
        float lumR = 0.213f;
        float lumG = 0.715f;
        float lumB = 0.072f;

        // The luminance weights sum to 1, and in every row the cosine and sine coefficients each
        // sum to 0, so each row sums to 1 at any angle and greys stay grey. At 180 degrees (cos
        // -1, sin near 0) the red row becomes about -0.574, 1.430, 0.144.
        float[] mat = new float[]
                {
                        lumR + cosVal * (1 - lumR) + sinVal * (-lumR),
                        lumG + cosVal * (-lumG) + sinVal * (-lumG),
                        lumB + cosVal * (-lumB) + sinVal * (1 - lumB),
                        0,
                        0,
                        lumR + cosVal * (-lumR) + sinVal * (0.143f),
                        lumG + cosVal * (1 - lumG) + sinVal * (0.140f),
                        lumB + cosVal * (-lumB) + sinVal * (-0.283f),
                        0,
                        0,
                        lumR + cosVal * (-lumR) + sinVal * (-(1 - lumR)),
                        lumG + cosVal * (-lumG) + sinVal * (lumG),
                        lumB + cosVal * (1 - lumB) + sinVal * (lumB),
                        0,
                        0,
                        0,
                        0,
                        0,
                        1,
                        0,
                        0,
                        0,
                        0,
                        0,
                        1
                };
        // postConcat makes the new matrix apply after the existing contents of cm.
        cm.postConcat(new ColorMatrix(mat));
    }
    /**
     * Each row mixes the pixel's luminance (weights 0.2999, 0.587, 0.114) with its own channel, and
     * sums to about 1, so greys stay grey. With percentage 1, the default, invPercentage is 0 and the
     * matrix is identity; 0 gives the grey, higher values move the colours away from it.
     */
    public void applyVibrance(ColorMatrix cm, float percentage) {
        // At the bar maximum 10, invPercentage is -9 and the red row becomes about 7.30, -5.28,
        // -1.03, pushing red strongly away from the pixel's luminance.
        float invPercentage = 1 - percentage;
        float redIntensity = 0.2999f * invPercentage;
        float greenIntensity = 0.587f * invPercentage;
        float blueIntensity = 0.114f * invPercentage;

        float[] mat = new float[]
                {
                        redIntensity + percentage,
                        greenIntensity,
                        blueIntensity,
                        0,
                        0,
                        redIntensity,
                        greenIntensity + percentage,
                        blueIntensity,
                        0,
                        0,
                        redIntensity,
                        greenIntensity,
                        percentage + blueIntensity,
                        0,
                        0,
                        0,
                        0,
                        0,
                        1,
                        0,
                        0,
                        0,
                        0,
                        0,
                        1
                };
        // Like rotateHue, this applies after everything already in cm.
        cm.postConcat(new ColorMatrix(mat));
    }
    @Override
    public void onClick(View v) {
        // Slides the list panel up into place from 200 pixels below; duration and fillAfter are
        // set in each tab case before starting.
        Animation an = new TranslateAnimation(0.0F, 0.0F, 200.0F, 0.0F);
        // Each tab case runs the same steps in order: clear all highlights, tint the chosen tab,
        // hide every panel, show the chosen one, darken the list background and play the slide.
        switch (v.getId()){
            case R.id.lll_Hue :
                resetTabColors();
                hueIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                hueLabel.setTextColor(getResources().getColor(R.color.custom_main));
                hideAllPanels();
                huePanel.setVisibility(View.VISIBLE);
                // fillAfter keeps the panel at its end position once the 500 ms slide finishes.
                an.setDuration(500L);
                an.setFillAfter(true);
                this.listPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.listPanel.startAnimation(an);
                break;
            case R.id.lll_Sat :
                resetTabColors();
                saturationIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                saturationLabel.setTextColor(getResources().getColor(R.color.custom_main));
                hideAllPanels();
                saturationPanel.setVisibility(View.VISIBLE);
                an.setDuration(500L);
                an.setFillAfter(true);
                this.listPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.listPanel.startAnimation(an);
                break;
            case R.id.lll_Br :
                resetTabColors();
                brightnessIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                brightnessLabel.setTextColor(getResources().getColor(R.color.custom_main));
                hideAllPanels();
                brightnessPanel.setVisibility(View.VISIBLE);
                an.setDuration(500L);
                an.setFillAfter(true);
                this.listPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.listPanel.startAnimation(an);
                break;
            case R.id.lll_Cont :
                resetTabColors();
                contrastIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                contrastLabel.setTextColor(getResources().getColor(R.color.custom_main));
                hideAllPanels();
                contrastPanel.setVisibility(View.VISIBLE);
                an.setDuration(500L);
                an.setFillAfter(true);
                this.listPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.listPanel.startAnimation(an);
                break;
            case R.id.lll_Temp:
                resetTabColors();
                tempIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                tempLabel.setTextColor(getResources().getColor(R.color.custom_main));
                hideAllPanels();
                tempPanel.setVisibility(View.VISIBLE);
                an.setDuration(500L);
                an.setFillAfter(true);
                this.listPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.listPanel.startAnimation(an);
                break;
            case R.id.lll_Glow :
                resetTabColors();
                glowIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                glowLabel.setTextColor(getResources().getColor(R.color.custom_main));
                hideAllPanels();
                glowPanel.setVisibility(View.VISIBLE);
                an.setDuration(500L);
                an.setFillAfter(true);
                this.listPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.listPanel.startAnimation(an);
                break;
            case R.id.lll_Lightness :
                resetTabColors();
                lightnessIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                lightnessLabel.setTextColor(getResources().getColor(R.color.custom_main));
                hideAllPanels();
                lightnessPanel.setVisibility(View.VISIBLE);
                an.setDuration(500L);
                an.setFillAfter(true);
                this.listPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.listPanel.startAnimation(an);
                break;
            case R.id.lll_Vibrance :
                resetTabColors();
                vibranceIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                vibranceLabel.setTextColor(getResources().getColor(R.color.custom_main));
                hideAllPanels();
                vibrancePanel.setVisibility(View.VISIBLE);
                an.setDuration(500L);
                an.setFillAfter(true);
                this.listPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.listPanel.startAnimation(an);
                break;
            case R.id.lll_RGB :
                resetTabColors();
                rgbIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                rgbLabel.setTextColor(getResources().getColor(R.color.custom_main));
                hideAllPanels();
                rgbPanel.setVisibility(View.VISIBLE);
                an.setDuration(500L);
                an.setFillAfter(true);
                this.listPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.listPanel.startAnimation(an);
                break;
            case R.id.adjust_Next :
                // The whole preview frame is captured as displayed, so the temperature tint set on
                // the ImageView is part of the saved bitmap.
                AppState.originalBitmap =  captureView(mainFrame);
                finish();
                break;
            case R.id.adjust_Back:
                // Back closes without writing AppState.originalBitmap, though brightness and
                // contrast levels already stored in AppState stay there.
                finish();
                break;
            default :
        }
    }

}
