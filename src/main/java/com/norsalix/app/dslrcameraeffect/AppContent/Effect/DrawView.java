/*
 * Draws sprite effects under the finger onto one shared bitmap. For each touch event, onTouchEvent
 * stores the point and calls loadBitmaps, which loads the frames of the mode in the static
 * drawMode and scales them to a fresh random size. On ACTION_DOWN it stamps brushBitmap centred on
 * the finger; on ACTION_MOVE it calls drawEffect, which picks a random frame number, checks how
 * far the finger has moved since the last stamp and draws that frame near the point. Every stamp
 * goes through bitmapCanvas into the static displayBitmap, which onSizeChanged rebuilds and onDraw
 * copies to the screen. Mode 666 clears pixels instead of drawing, and the static size helpers
 * supply every random size and shift.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Effect;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norsalix.app.dslrcameraeffect.R;

/**
 * A view that stamps brush frames onto bitmapCanvas as the touch point moves. drawMode chooses the
 * set of frames, the spacing between stamps and the value passed to pickOffset. Every stamp is
 * drawn at a position derived from currentX and currentY.
 * Paints into the shared static displayBitmap and shows it; the bitmap is recreated at the view's
 * size whenever that size changes.
 * Resources.getDrawable(int) without a theme is deprecated. This suppression covers every load in
 * loadBitmaps.
 */
@SuppressWarnings("deprecation")
public class DrawView extends View {

    /**
     * Created by onSizeChanged at the view's width and height in ARGB_8888, whose alpha channel
     * lets clearCanvas and the eraser make pixels transparent. Because the field is static, the
     * most recent resize of any DrawView replaces it. An earlier view's bitmapCanvas still wraps
     * the older bitmap, while onDraw in every view reads whichever bitmap the field holds now.
     */
    public static Bitmap displayBitmap;
    Bitmap backgroundBitmap, foregroundBitmap;
    /**
     * Static, so one value is shared by every DrawView instance: setting it for one view changes
     * the mode of all of them. It must be set before loadBitmaps is called, and a change reaches
     * every instance on its next load. Only the values 0 to 49 have a branch in drawEffect; any
     * other value makes drawEffect do nothing.
     */
    static int drawMode = 0;
    Bitmap effectBitmap1;
    Bitmap effectBitmap2;
    Bitmap effectBitmap3;
    Bitmap effectBitmap4;
    Bitmap effectBitmap5;
    Bitmap effectBitmap6;
    Bitmap effectBitmap7;
    Bitmap effectBitmap8;
    Bitmap effectBitmap9;
    Bitmap effectBitmap10;
    Bitmap effectBitmap11;
    Bitmap effectBitmap12;
    Bitmap effectBitmap13;
    Bitmap effectBitmap14;
    Bitmap effectBitmap15;
    Bitmap effectBitmap16;
    Bitmap effectBitmap17;
    Bitmap effectBitmap18;
    Bitmap effectBitmap19;
    Bitmap effectBitmap20;
    Bitmap effectBitmap21;
    Bitmap effectBitmap22;
    Bitmap effectBitmap23;
    Bitmap effectBitmap24;
    Bitmap effectBitmap25;
    Bitmap effectBitmap26;
    /**
     * In mode 45 this holds dots15_22 and is drawn for frame number 22. In mode 47 it holds
     * galaxy20_42 and is drawn for numbers 12, 21 and 22. It is always scaled to the same size as
     * the other frames of that load.
     */
    Bitmap backBitmap;
	/**
	 * brushBitmap serves as frame 1: each mode puts its _1 drawable into brushBitmap, its _2
	 * drawable into frame2, and so on. The declaration order is not the frame order, so go by the
	 * number in the field name.
	 * There is no frame22 or frame23. Frame numbers 22 and 23 in mode 45 stamp backBitmap and
	 * copyBitmap instead. A frame must be loaded before any mode whose cases name it is selected.
	 */
	Bitmap brushBitmap, frame2, frame24, frame3, frame25, frame26, frame4, frame27,
			frame28, frame29,
			frame5, frame6, frame7, frame8, frame9, frame10, frame11, frame12, frame13, frame14,

			frame15, frame16, frame17, frame18, frame19, frame20, frame21;
    Paint brushPaint;
    Paint strokePaint = new Paint(Paint.DITHER_FLAG);
    /**
     * Wraps displayBitmap and is replaced together with it in onSizeChanged, so each stamp lands
     * in the bitmap that onDraw shows. It stays null until the view first gets a size, so layout
     * must have happened before a touch reaches drawEffect or the eraser branch.
     */
    private Canvas bitmapCanvas;
    /**
     * Holds dots15_23 in mode 45, where frame number 23 draws it. Holds galaxy20_43 in mode 47,
     * where numbers 13, 20 and 23 draw it.
     */
    Bitmap copyBitmap;
    /**
     * Touch coordinates in view pixels from the latest MotionEvent. They are written before
     * loadBitmaps runs and read by drawEffect and the ACTION_DOWN stamp. Being floats, they let
     * drawBitmap place stamps between whole pixels.
     */
    float currentX;
    float currentY;
    /**
     * Distance from the touch point back to a frame's left or top edge. Most mode branches in
     * drawEffect recompute it on every call, before the distance test, as half the brush width
     * plus a random pickOffset value.
     */
    private float offset;
    int counter = 0;
    /**
     * Frame number chosen on the last accepted call, starting at 0. The field is not reset when
     * the mode changes, so the previous mode's last number is still refused once by the next mode.
     * A 0 is also stored even though it draws nothing.
     */
    int lastEffect = 0;
    /**
     * Rebuilt on every eraser stamp in onTouchEvent, with the CLEAR transfer mode, and passed only
     * to those eraser draws.
     */
    Paint mPaint;

    /**
     * This two-argument form is the one the layout inflater calls, so the view can be declared in
     * XML. Only strokePaint is set up here; every bitmap stays null until onSizeChanged and the
     * first touch.
     */
    public DrawView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Field initialisers run before the constructor body in textual order, including
        // dashEffect, which is declared further down. dashEffect is therefore already built when
        // it is passed here.
        this.strokePaint.setPathEffect(this.dashEffect);

    }

    /**
     * Random side length from the size helpers. It is kept as a float and cast to int for each
     * createScaledBitmap call. Modes 3, 16 and 666 use fixed sizes and leave the previous value in
     * place.
     */
    float scale = 0.0f;
    /**
     * Second, independently drawn dimension used only by modes 20 and 26. Those modes scale their
     * frames to scale by height, so the frames are rarely square.
     */
    private int height;

    /**
     * The array alternates on and off lengths in pixels: 10 drawn, 20 skipped, 30 drawn, 40
     * skipped. The pattern repeats every 100 px from phase 0.
     */
    private PathEffect dashEffect = new DashPathEffect(new float[]{10.0f, 20.0f, 30.0f, 40.0f}, 0.0f);
    /**
     * Anchor for the spacing test in drawEffect. ACTION_DOWN sets it to the touch point, and a
     * stamp that drawEffect accepts moves it to that stamp's touch point. The next stamp therefore
     * waits until the finger has passed the threshold measured from the last stamp, not from the
     * previous event.
     */
    float downX = 0.0f;
    float downY = 0.0f;

    /**
     * Static, so it needs no instance and changes the mode for every DrawView at once.
     * onTouchEvent calls loadBitmaps first on each event, so the new mode takes effect on the very
     * next touch event.
     */
    public static void setShape(int mode) {
        // System.out is sent to the platform log on Android, so this line only traces which mode
        // was chosen.
        System.out.println("Button Text value is :" + mode);
        drawMode = mode;
    }

    // Random value in [0, range), optionally shifted by a fixed base amount.
    public static int pickFrame(int range) {
        // The cast truncates toward zero, so a range of 0 yields 0 and a negative range yields
        // a value in (range, 0].
        return (int) (Math.random() * range);
    }

    /**
     * Size helper that returns 25 up to 25 + range - 1. Modes that pass 90 get 25 to 114 px
     * frames, those passing 70 get 25 to 94 px, and those passing 60 get 25 to 84 px.
     */
    public static int defaultSize(int range) {
        // For example, a range of 10 yields 25 to 34.
        return (int) ((Math.random() * range) + 25.0d);
    }

    /**
     * Returns 40 up to 39 + range. Mode 2 passes 120, so its circle frames are 40 to 159 px
     * square; a random value of 0.25 gives (int)(30 + 40) = 70.
     */
    public static int circleSize(int range) {
        return (int) ((Math.random() * range) + 40.0d);
    }

    /**
     * Returns 20 up to 19 + range. It is the random part of each stamp's shift in drawEffect; with
     * range 70 the shift is 20 to 89 px, and with range 10 it is 20 to 29 px. A random value of
     * 0.5 with range 45 gives (int)(22.5 + 20) = 42.
     */
    public static int pickOffset(int range) {
        return (int) ((Math.random() * range) + 20.0d);
    }

    /**
     * Returns 40 up to 39 + range. Modes 14, 47, 48 and 49 pass 60, which gives frames of 40 to 99
     * px.
     */
    public static int bubbleSize(int range) {
        return (int) ((Math.random() * range) + 40.0d);
    }

    /**
     * Returns 50 up to 49 + range. Modes 20 and 26 call it twice with 120, once for width and once
     * for height, so one load can give 60 by 150 px frames.
     */
    public static int dandelionSize(int range) {
        return (int) ((Math.random() * range) + 50.0d);
    }

    /**
     * Returns 50 up to 49 + range. The callers pass 100, 140, 60 and 40, giving 50 to 149, 50 to
     * 189, 50 to 109 and 50 to 89 px respectively.
     */
    public static int featherSize(int range) {
        return (int) ((Math.random() * range) + 50.0d);
    }

    /**
     * Returns 80 up to 79 + range. Mode 42 passes 80, so its grass frames are 80 to 159 px, the
     * largest minimum of any mode.
     */
    public static int grassSize(int range) {
        return (int) ((Math.random() * range) + 80.0d);
    }

    /**
     * Returns 60 up to 59 + range. Mode 44 passes 80, giving 60 to 139 px frames.
     */
    public static int phoneSize(int range) {
        return (int) ((Math.random() * range) + 60.0d);
    }

    /**
     * Returns 30 up to 29 + range. Mode 46 passes 120, giving 30 to 149 px frames, the widest
     * spread of any mode.
     */
    public static int patchSize(int range) {
        return (int) ((Math.random() * range) + 30.0d);
    }

    public void clearCanvas() {
        // displayBitmap is static and must be non-null here; erasing it clears the bitmap for every
        // view that shares it.
        displayBitmap.eraseColor(Color.TRANSPARENT);
        // The erase changes only the pixels. invalidate then asks for a redraw, so onDraw copies
        // the now empty bitmap to the screen.
        invalidate();
        // System.gc only asks the runtime for a collection; the runtime decides whether one runs.
        System.gc();
    }

	// Loads the frame bitmaps of the current draw mode and scales them to the mode's size.
	public void loadBitmaps() {
		// Each case decodes its drawables and builds new scaled bitmaps on every call, replacing
		// what the fields held before. Fields a case does not assign keep the bitmaps an earlier
		// mode left there. Cases exist for 0 to 49 and for 666; any other value assigns nothing.
		switch (drawMode) {
		case 0:
			// Mode 0 uses 14 balloon frames, all at one random size of 25 to 114 px. For example,
			// a random value of 0.5 gives (int)(45 + 25) = 70, so every frame is 70 by 70 and
			// drawEffect's half-width is 35.
			scale = defaultSize(90);
			// getDrawable returns the resource as a Drawable. The cast to BitmapDrawable holds
			// only for bitmap image resources, so every drawable named in this method must be a
			// bitmap rather than an XML drawable.
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_1)).getBitmap();
			// Passing false turns off bilinear filtering, so the scaled pixels come from
			// nearest-neighbour sampling. Width and height are both (int) scale, which keeps the
			// frame square.
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			frame10 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_10)).getBitmap();
			frame10 = Bitmap.createScaledBitmap(frame10, (int) scale, (int) scale, false);
			frame11 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_11)).getBitmap();
			frame11 = Bitmap.createScaledBitmap(frame11, (int) scale, (int) scale, false);
			frame12 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_12)).getBitmap();
			frame12 = Bitmap.createScaledBitmap(frame12, (int) scale, (int) scale, false);
			frame13 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_13)).getBitmap();
			frame13 = Bitmap.createScaledBitmap(frame13, (int) scale, (int) scale, false);
			frame14 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_14)).getBitmap();
			frame14 = Bitmap.createScaledBitmap(frame14, (int) scale, (int) scale, false);
			break;

		// Mode 4 loads five hearts1 frames. drawEffect's pickFrame(6) for this mode yields 0 to 5,
		// and 1 to 5 map to exactly these five bitmaps.
		case 4:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts1_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			break;

		// Mode 5 loads only brushBitmap. Its drawEffect branch stamps that one bitmap centred on
		// the finger and never picks a frame number.
		case 5:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts2_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			break;
		// Mode 10 loads four stars1 frames. drawEffect draws numbers 1 to 4 from pickFrame(5).
		case 10:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			break;

		// Mode 2 uses circleSize(120), so its three circle frames range from 40 to 159 px.
		// drawEffect's mode 2 branch positions them by pickOffset alone, without adding the
		// half-width.
		case 2:
			scale = circleSize(120);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circle_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circle_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circle_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			break;

		// The eraser mode sets no random size and leaves scale unchanged. This 30 by 30
		// brushBitmap is the one whose half-width, 15, onTouchEvent reads as radius. The eraser
		// branches then replace brushBitmap with a 60 px transparent stamp.
		case 666:
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, 30, 30, false);
			break;

		// Mode 1 loads six butterfly frames. drawEffect's pickFrame(7) gives 1 to 6 for them, with
		// 0 drawing nothing.
		case 1:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.butter_fly_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.butter_fly_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.butter_fly_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.butter_fly_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.butter_fly_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.butter_fly_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			break;
		// Mode 3 uses a fixed 80 px flower and does not touch scale. drawEffect therefore sees a
		// half-width of 40 and waits for more than 90 px of movement between stamps.
		case 3:
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, 80, 80, false);
			break;
		// Mode 6 loads five hearts3 frames. drawEffect's pickFrame(6) maps 1 to 5 onto them.
		case 6:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts3_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts3_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts3_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts3_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts3_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			break;
		// Mode 7 loads six hearts4 frames, which drawEffect reaches through pickFrame(7).
		case 7:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts4_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts4_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts4_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts4_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts4_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts4_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			break;
		// Mode 8 loads six hearts5 frames at one shared random size of 25 to 114 px.
		case 8:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts5_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts5_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts5_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts5_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts5_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts5_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			break;
		// Mode 9 loads five moon frames. drawEffect draws numbers 1 to 5 from pickFrame(6).
		case 9:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.moon_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.moon_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.moon_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.moon_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.moon_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			break;
		// Mode 11 loads four stars2 frames. drawEffect reaches them through pickFrame(5).
		case 11:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars2_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars2_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars2_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars2_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			break;
		// Mode 12 loads a single ghost frame. Its drawEffect branch stamps it centred once the
		// finger has moved more than the half-width plus 50 px.
		case 12:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			break;
		// Mode 13 loads ten ghost2 frames. drawEffect's pickFrame(11) gives 1 to 10, one number
		// per frame.
		case 13:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost2_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost2_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost2_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost2_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost2_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost2_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost2_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost2_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost2_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			frame10 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost2_10)).getBitmap();
			frame10 = Bitmap.createScaledBitmap(frame10, (int) scale, (int) scale, false);
			break;
		// Mode 14 loads 16 bubble frames, sized by bubbleSize(60) at 40 to 99 px. drawEffect's
		// pickFrame(17) reaches all 16, with the short 23 px spacing.
		case 14:
			scale = bubbleSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			frame10 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_10)).getBitmap();
			frame10 = Bitmap.createScaledBitmap(frame10, (int) scale, (int) scale, false);
			frame11 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_11)).getBitmap();
			frame11 = Bitmap.createScaledBitmap(frame11, (int) scale, (int) scale, false);
			frame12 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_12)).getBitmap();
			frame12 = Bitmap.createScaledBitmap(frame12, (int) scale, (int) scale, false);
			frame13 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_13)).getBitmap();
			frame13 = Bitmap.createScaledBitmap(frame13, (int) scale, (int) scale, false);
			frame14 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_14)).getBitmap();
			frame14 = Bitmap.createScaledBitmap(frame14, (int) scale, (int) scale, false);
			frame15 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_15)).getBitmap();
			frame15 = Bitmap.createScaledBitmap(frame15, (int) scale, (int) scale, false);
			frame16 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_16)).getBitmap();
			frame16 = Bitmap.createScaledBitmap(frame16, (int) scale, (int) scale, false);
			break;
		// Mode 15 loads only brushBitmap, from smoke1_2. Its drawEffect branch stamps it centred
		// with the half-width plus 50 px spacing.
		case 15:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.smoke1_2)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			break;
		// Mode 16 sets only frame2, at a fixed 120 px, and leaves brushBitmap as an earlier mode
		// left it. drawEffect and onTouchEvent still read brushBitmap's width, so some previous
		// load must have filled it.
		case 16:
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.smoke1_2)).getBitmap();
			// The fixed 120 by 120 size does not depend on scale, so every smoke stamp in this
			// mode is the same size.
			frame2 = Bitmap.createScaledBitmap(frame2, 120, 120, false);
			break;
		// Mode 17 loads five ring frames. drawEffect's pickFrame(6) maps 1 to 5 onto them.
		case 17:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ring_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ring_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ring_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ring_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ring_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			break;
		// Mode 18 loads five flower2 frames. drawEffect's mode 18 branch names only numbers 1 to
		// 4.
		case 18:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower2_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower2_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower2_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower2_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower2_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			break;
		// Mode 19 loads four circle2 frames. drawEffect's branch draws numbers 1 to 4, and a 5 or
		// 6 from pickFrame(7) falls to its default.
		case 19:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circle2_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circle2_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circle2_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circle2_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			break;
		// Modes 20 and 26 draw width and height separately from dandelionSize(120). For example,
		// results of 60 and 150 give 60 by 150 px frames; drawEffect's half-width is then 30 on
		// both axes, so the frame hangs well below a vertically centred spot.
		case 20:
			scale = dandelionSize(120);
			height = dandelionSize(120);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dandelion_1)).getBitmap();
			// The third argument is height rather than (int) scale, which is what makes these
			// dandelion frames non-square.
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, height, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dandelion_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, height, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dandelion_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, height, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dandelion_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, height, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dandelion_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, height, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dandelion_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, height, false);

			break;
		// Mode 21 loads nine flower3 frames. drawEffect reaches them through pickFrame(10).
		case 21:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower3_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower3_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower3_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower3_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower3_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower3_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower3_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower3_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower3_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			break;
		// Mode 22 loads six flower4 frames. drawEffect's pickFrame(7) gives 1 to 6 for them.
		case 22:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower4_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower4_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower4_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower4_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower4_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower4_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			break;
		// Mode 23 loads nine flower5 frames, reached through pickFrame(10) in drawEffect.
		case 23:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower5_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower5_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower5_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower5_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower5_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower5_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower5_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower5_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower5_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			break;
		// Mode 24 loads nine flower6 frames, sized by featherSize(100) at 50 to 149 px.
		case 24:
			scale = featherSize(100);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower6_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower6_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower6_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower6_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower6_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower6_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower6_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower6_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower6_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			break;
		// Mode 25 loads twelve heart6 frames. drawEffect's pickFrame(13) maps 1 to 12 onto them.
		case 25:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			frame10 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_10)).getBitmap();
			frame10 = Bitmap.createScaledBitmap(frame10, (int) scale, (int) scale, false);
			frame11 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_11)).getBitmap();
			frame11 = Bitmap.createScaledBitmap(frame11, (int) scale, (int) scale, false);
			frame12 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart6_12)).getBitmap();
			frame12 = Bitmap.createScaledBitmap(frame12, (int) scale, (int) scale, false);
			break;
		// Mode 26 loads five heart7 frames with separate random width and height, the same sizing
		// as mode 20.
		case 26:
			scale = dandelionSize(120);
			height = dandelionSize(120);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart7_1)).getBitmap();
			// As in mode 20, the frames take (int) scale as width and height as height.
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, height, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart7_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, height, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart7_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, height, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart7_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, height, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart7_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, height, false);
			break;
		// Mode 27 loads five leaves1 frames with defaultSize(70), giving 25 to 94 px. drawEffect
		// pairs these with a 70 px spacing.
		case 27:
			scale = defaultSize(70);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves1_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			break;
		// Mode 28 loads five leaves2 frames at 25 to 94 px, the same sizing as mode 27.
		case 28:
			scale = defaultSize(70);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves2_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves2_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves2_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves2_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves2_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			break;
		// Mode 29 loads only two leaves3 frames. drawEffect's mode 29 branch alternates
		// brushBitmap and frame2 across its five numbers.
		case 29:
			scale = defaultSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves3_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves3_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			break;
		// Mode 30 loads eight flowers7 frames with defaultSize(60), giving 25 to 84 px.
		case 30:
			scale = defaultSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers7_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers7_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers7_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers7_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers7_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers7_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers7_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers7_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			break;
		// Mode 31 loads four flowers8 frames at 25 to 84 px.
		case 31:
			scale = defaultSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers8_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers8_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers8_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flowers8_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			break;
		// Mode 32 loads two stars3 frames. drawEffect's pickFrame(3) yields 0 to 2, so only
		// numbers 1 and 2 stamp.
		case 32:
			scale = defaultSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars3_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars3_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			break;
		// Mode 33 loads three stars4 frames. drawEffect reaches them through pickFrame(4).
		case 33:
			scale = defaultSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars4_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars4_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars4_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			break;
		// Mode 34 loads five circel3 frames at 25 to 84 px.
		case 34:
			scale = defaultSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circel3_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circel3_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circel3_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circel3_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.circel3_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			break;
		// Mode 35 loads eight blur1 frames. drawEffect pairs these with the 40 px spacing.
		case 35:
			scale = defaultSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.blur1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.blur1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.blur1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.blur1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.blur1_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.blur1_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.blur1_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.blur1_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			break;
		// Mode 36 loads four umbrala1 frames at 25 to 114 px.
		case 36:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.umbrala1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.umbrala1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.umbrala1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.umbrala1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			break;
		// Mode 37 loads five feather1 frames with featherSize(140), giving 50 to 189 px. For
		// example, a random value of 0.5 gives (int)(70 + 50) = 120 px frames.
		case 37:
			scale = featherSize(140);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.feather1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.feather1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.feather1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.feather1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.feather1_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);

			break;
		// Mode 38 loads the same leaves2_3 drawable into all five fields, each as its own scaled
		// bitmap of one shared size. The frame number drawEffect picks therefore changes only
		// where the leaf lands, not which image it is.
		case 38:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves2_3)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves2_3)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves2_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves2_3)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves2_3)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			break;
		// Mode 39 loads four feather2 frames, also sized by featherSize(140).
		case 39:
			scale = featherSize(140);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.feather2_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.feather2_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.feather2_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.feather2_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);

			break;
		// Mode 40 loads four birds1 frames with featherSize(60), giving 50 to 109 px.
		case 40:
			scale = featherSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			break;
		// Mode 41 loads eight birds2 frames at 50 to 109 px. drawEffect reaches them through
		// pickFrame(9).
		case 41:
			scale = featherSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds2_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds2_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds2_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds2_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds2_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds2_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds2_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.birds2_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			break;
		// Mode 42 loads four grass frames with grassSize(80), giving 80 to 159 px. drawEffect
		// stamps them with only a 10 px spacing.
		case 42:
			scale = grassSize(80);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.grass1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.grass1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.grass1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.grass1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			break;
		// Mode 43 loads five patel1 frames with featherSize(40), giving 50 to 89 px.
		case 43:
			scale = featherSize(40);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.patel1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.patel1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.patel1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.patel1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.patel1_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			break;
		// Mode 44 loads eleven phone1 frames with phoneSize(80), giving 60 to 139 px. drawEffect's
		// pickFrame(12) maps 1 to 11 onto them.
		case 44:
			scale = phoneSize(80);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			frame10 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_10)).getBitmap();
			frame10 = Bitmap.createScaledBitmap(frame10, (int) scale, (int) scale, false);
			frame11 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.phone1_11)).getBitmap();
			frame11 = Bitmap.createScaledBitmap(frame11, (int) scale, (int) scale, false);
			break;

		case 45:
			// The frames are 22 larger on each side than the value pickFrame(60) returns; for
			// example, a result of 40 gives 62 by 62 frames.
			scale = pickFrame(60) +22;
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_1)).getBitmap();
			// Because pickFrame(60) can return 0, frames in this mode can be as small as 22 px and
			// as large as 81 px.
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			frame10 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_10)).getBitmap();
			frame10 = Bitmap.createScaledBitmap(frame10, (int) scale, (int) scale, false);
			frame11 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_11)).getBitmap();
			frame11 = Bitmap.createScaledBitmap(frame11, (int) scale, (int) scale, false);
			frame12 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_12)).getBitmap();
			frame12 = Bitmap.createScaledBitmap(frame12, (int) scale, (int) scale, false);
			frame13 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_13)).getBitmap();
			frame13 = Bitmap.createScaledBitmap(frame13, (int) scale, (int) scale, false);
			frame14 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_14)).getBitmap();
			frame14 = Bitmap.createScaledBitmap(frame14, (int) scale, (int) scale, false);
			frame15 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_15)).getBitmap();
			frame15 = Bitmap.createScaledBitmap(frame15, (int) scale, (int) scale, false);
			frame16 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_16)).getBitmap();
			frame16 = Bitmap.createScaledBitmap(frame16, (int) scale, (int) scale, false);
			frame17 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_17)).getBitmap();
			frame17 = Bitmap.createScaledBitmap(frame17, (int) scale, (int) scale, false);
			frame18 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_18)).getBitmap();
			frame18 = Bitmap.createScaledBitmap(frame18, (int) scale, (int) scale, false);
			frame19 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_19)).getBitmap();
			frame19 = Bitmap.createScaledBitmap(frame19, (int) scale, (int) scale, false);
			frame20 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_20)).getBitmap();
			frame20 = Bitmap.createScaledBitmap(frame20, (int) scale, (int) scale, false);
			frame21 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_21)).getBitmap();
			frame21 = Bitmap.createScaledBitmap(frame21, (int) scale, (int) scale, false);

			// backBitmap, copyBitmap, frame24 and frame25 are filled only by modes 45 and 47.
			backBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_22)).getBitmap();
			backBitmap = Bitmap.createScaledBitmap(backBitmap, (int) scale, (int) scale, false);

			copyBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_23)).getBitmap();
			copyBitmap = Bitmap.createScaledBitmap(copyBitmap, (int) scale, (int) scale, false);

			frame24 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_24)).getBitmap();
			frame24 = Bitmap.createScaledBitmap(frame24, (int) scale, (int) scale, false);

			frame25 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_25)).getBitmap();
			frame25 = Bitmap.createScaledBitmap(frame25, (int) scale, (int) scale, false);
			break;
		// Mode 46 loads ten pach1 frames with patchSize(120), giving 30 to 149 px. drawEffect
		// stamps them on any rightward or downward movement at all.
		case 46:
			scale = patchSize(120);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.pach1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.pach1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.pach1_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.pach1_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.pach1_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.pach1_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.pach1_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.pach1_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.pach1_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			frame10 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.pach1_10)).getBitmap();
			frame10 = Bitmap.createScaledBitmap(frame10, (int) scale, (int) scale, false);
			break;

		case 47:
			scale = bubbleSize(60);
			// Mode 47 puts galaxy20 drawables 1 to 11 into brushBitmap through frame11, then skips
			// to backBitmap. Modes 47, 48 and 49 draw on the same galaxy20 set, each from its own
			// block of numbers.
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_4)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_5)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_6)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_7)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_8)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_9)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			frame10 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_10)).getBitmap();
			frame10 = Bitmap.createScaledBitmap(frame10, (int) scale, (int) scale, false);
			frame11 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_11)).getBitmap();
			frame11 = Bitmap.createScaledBitmap(frame11, (int) scale, (int) scale, false);

			// Frames 12 to 21 are not loaded in this mode. After frame11 the fields jump to
			// backBitmap and copyBitmap (slots 22 and 23) and frame24 to frame29, which take
			// drawables 42 to 49; for example, backBitmap is galaxy20_42 and frame29 is
			// galaxy20_49. Frames 12 to 21 keep
			// whatever an earlier mode left in them.
			backBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_42)).getBitmap();
			backBitmap = Bitmap.createScaledBitmap(backBitmap, (int) scale, (int) scale, false);

			copyBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_43)).getBitmap();
			copyBitmap = Bitmap.createScaledBitmap(copyBitmap, (int) scale, (int) scale, false);

			frame24 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_44)).getBitmap();
			frame24 = Bitmap.createScaledBitmap(frame24, (int) scale, (int) scale, false);

			frame25 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_45)).getBitmap();
			frame25 = Bitmap.createScaledBitmap(frame25, (int) scale, (int) scale, false);

			frame26 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_46)).getBitmap();
			frame26 = Bitmap.createScaledBitmap(frame26, (int) scale, (int) scale, false);

			frame27 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_47)).getBitmap();
			frame27 = Bitmap.createScaledBitmap(frame27, (int) scale, (int) scale, false);

			frame28 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_48)).getBitmap();
			frame28 = Bitmap.createScaledBitmap(frame28, (int) scale, (int) scale, false);

			frame29 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_49)).getBitmap();
			frame29 = Bitmap.createScaledBitmap(frame29, (int) scale, (int) scale, false);

			break;
		// Mode 48 puts galaxy20_22 to galaxy20_41 into brushBitmap through frame20, which
		// drawEffect reaches with pickFrame(21). frame21 and the fields after it are not assigned
		// here.
		case 48:
			scale = bubbleSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_22)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_23)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_24)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_25)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_26)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_27)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_28)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_29)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_30)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			frame10 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_31)).getBitmap();
			frame10 = Bitmap.createScaledBitmap(frame10, (int) scale, (int) scale, false);
			frame11 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_32)).getBitmap();
			frame11 = Bitmap.createScaledBitmap(frame11, (int) scale, (int) scale, false);
			// From here frame12 to frame20 are filled, the same fields that mode 47 leaves
			// untouched.
			frame12 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_33)).getBitmap();
			frame12 = Bitmap.createScaledBitmap(frame12, (int) scale, (int) scale, false);
			frame13 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_34)).getBitmap();
			frame13 = Bitmap.createScaledBitmap(frame13, (int) scale, (int) scale, false);
			frame14 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_35)).getBitmap();
			frame14 = Bitmap.createScaledBitmap(frame14, (int) scale, (int) scale, false);
			frame15 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_36)).getBitmap();
			frame15 = Bitmap.createScaledBitmap(frame15, (int) scale, (int) scale, false);
			frame16 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_37)).getBitmap();
			frame16 = Bitmap.createScaledBitmap(frame16, (int) scale, (int) scale, false);
			frame17 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_38)).getBitmap();
			frame17 = Bitmap.createScaledBitmap(frame17, (int) scale, (int) scale, false);
			frame18 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_39)).getBitmap();
			frame18 = Bitmap.createScaledBitmap(frame18, (int) scale, (int) scale, false);
			frame19 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_40)).getBitmap();
			frame19 = Bitmap.createScaledBitmap(frame19, (int) scale, (int) scale, false);
			frame20 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_41)).getBitmap();
			frame20 = Bitmap.createScaledBitmap(frame20, (int) scale, (int) scale, false);

			break;
		// Mode 49 puts galaxy20_12 to galaxy20_21 into brushBitmap through frame10. drawEffect
		// draws them with pickFrame(11).
		case 49:
			scale = bubbleSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_12)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_13)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_14)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_15)).getBitmap();
			frame4 = Bitmap.createScaledBitmap(frame4, (int) scale, (int) scale, false);
			frame5 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_16)).getBitmap();
			frame5 = Bitmap.createScaledBitmap(frame5, (int) scale, (int) scale, false);
			frame6 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_17)).getBitmap();
			frame6 = Bitmap.createScaledBitmap(frame6, (int) scale, (int) scale, false);
			frame7 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_18)).getBitmap();
			frame7 = Bitmap.createScaledBitmap(frame7, (int) scale, (int) scale, false);
			frame8 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_19)).getBitmap();
			frame8 = Bitmap.createScaledBitmap(frame8, (int) scale, (int) scale, false);
			frame9 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_20)).getBitmap();
			frame9 = Bitmap.createScaledBitmap(frame9, (int) scale, (int) scale, false);
			frame10 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_21)).getBitmap();
			frame10 = Bitmap.createScaledBitmap(frame10, (int) scale, (int) scale, false);
			break;
		}
	}

    // Stamps one frame of the current brush at the touch point once the finger has moved far enough
    // from the last stamp; a frame equal to the previous one is skipped.
    public void drawEffect() {
        // Integer half-width of the brush, taken before widening to float. For example, widths 100
        // and 101 both give 50. Every frame, not only brushBitmap, is positioned with this value,
        // so a frame is centred on the point only if it has the brush's width and height.
        float width = brushBitmap.getWidth() / 2;
        // Frame number picked at random for this call. Number 1 means brushBitmap, and n means
        // frameN, except in modes 29, 45 and 47, whose inner switches map numbers to other fields.
        int a;
        // Every branch returns on its own, and a mode with no case leaves the method having drawn
        // nothing. The brush width above is read before this switch, so brushBitmap must be
        // non-null even in modes that never stamp it.
        switch (drawMode) {
            case 0:
                // pickFrame(15) gives 0 to 14. A 0 reaches the inner default and returns without
                // drawing, so about one call in fifteen places nothing even when the finger has
                // moved far enough.
                a = pickFrame(15);
                // With a 70 px balloon, width is 35 and pickOffset(45) adds 20 to 64. The offset
                // is therefore 55 to 99 px.
                offset = width + pickOffset(45);
                // Passing requires an increase of more than 23 px in x or in y over the anchor.
                // For example, with downX 100 the test needs currentX above 123. A move left or up
                // does not pass however long it is, since only increases are compared.
                if (currentX > downX + 23 || currentY > downY + 23) {
                    // A repeat of the last number draws nothing and leaves downX and downY where
                    // they were. The next ACTION_MOVE therefore retries at once with a fresh
                    // number and offset.
                    if (a == lastEffect) {
                        pickFrame(15);
                        return;
                    }
                    // The number is recorded before the inner switch. A 0 that reaches default and
                    // draws nothing still becomes the number the next pick is compared with.
                    lastEffect = a;
                    // Each number pairs a frame with a placement. Using offset on an axis shifts
                    // the frame up or left beyond centring, while using width centres it on that
                    // axis; this mix scatters consecutive stamps around the finger.
                    switch (a) {
                        case 1:
                            // Example: currentX 200, width 35 and offset 80 put the left edge at
                            // 120. The 70 px frame then spans 120 to 190, with its centre 45 px
                            // left of the finger; the vertical placement works the same way.
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            // Centred horizontally under the finger and raised by the random part
                            // of offset, so frame2 appears straight above the touch.
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            // Shifted left by the random part of offset and centred vertically.
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            // frame8 uses width on both axes, so it is the one balloon centred
                            // exactly on the finger.
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - offset, new Paint());
                            break;
                        case 12:
                            bitmapCanvas.drawBitmap(frame12, currentX - width, currentY - offset, new Paint());
                            break;
                        case 13:
                            bitmapCanvas.drawBitmap(frame13, currentX - offset, currentY - width, new Paint());
                            break;
                        case 14:
                            bitmapCanvas.drawBitmap(frame14, currentX - width, currentY - offset, new Paint());
                            break;
                        // Reached for 0, and for any number this mode has no frame for. It returns
                        // before invalidate and before the anchor moves.
                        default:
                            return;
                    }
                    // Only asks for a redraw; onDraw later copies all of displayBitmap, including
                    // this stamp, to the screen.
                    invalidate();
                    // The anchor moves only after an actual stamp. The spacing is therefore
                    // measured from the last drawn balloon, not from the previous event.
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                // Reached when the movement test fails: nothing is drawn and the anchor stays, so
                // a slow drag builds up distance over several events until one passes.
                return;
            case 1:
                // pickFrame(7) gives 0 to 6, and 1 to 6 map to the six butterflies. offset is the
                // half-width plus 20 to 89 px.
                a = pickFrame(7);
                offset = width + pickOffset(70);
                // Butterflies need more than 80 px of rightward or downward travel from the last
                // stamp, so they are spaced much further apart than the 23 px balloons.
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(7);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 2:
                // pickFrame(4) gives 0 to 3, and 1 to 3 map to the three circle frames.
                a = pickFrame(4);
                // Unlike the other modes, this shift of 20 to 79 px is not added to the
                // half-width. For example, a 100 px circle with spread 30 spans currentX - 30 to
                // currentX + 70, so it sits mostly right of and below the finger.
                int spread = pickOffset(60);
                // Circles need more than 70 px of rightward or downward movement.
                if (currentX > downX + 70 || currentY > downY + 70) {
                    if (a == lastEffect) {
                        pickFrame(4);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            // brushBitmap is shifted by spread on both axes, with no centring
                            // term.
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - spread, currentY - spread, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - spread, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - spread, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 3:
                // Single-frame mode: the gap grows with brush size, so an 80 px flower (width 40)
                // needs more than 90 px of travel. No number is picked and lastEffect is left
                // alone.
                if (currentX > downX + width + 50 || currentY > downY + width + 50) {
                    downX = currentX;
                    downY = currentY;
                    // The anchor is updated before drawing here, the reverse of the multi-frame
                    // modes. The result is the same because nothing between the two steps reads
                    // it.
                    bitmapCanvas.drawBitmap(brushBitmap, currentX - width, currentY - width, new Paint());
                    invalidate();
                    return;

                }
                return;
            case 4:
                // pickFrame(6) gives 0 to 5, and 1 to 5 map to the five hearts1 frames. offset is
                // the half-width plus 20 to 89 px, with an 80 px spacing.
                a = pickFrame(6);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 5:
                // Same centred single stamp as mode 3, but the brush is random at 25 to 114 px.
                // For example, a 60 px heart gives width 30 and an 80 px gap.
                if (currentX > downX + width + 50 || currentY > downY + width + 50) {
                    downX = currentX;
                    downY = currentY;
                    bitmapCanvas.drawBitmap(brushBitmap, currentX - width, currentY - width, new Paint());
                    invalidate();
                    return;

                }
                return;
            case 6:
                // Mode 6: pickFrame(6) yields 1 to 5 for the five hearts3 frames, spaced more than
                // 80 px apart.
                a = pickFrame(6);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;

            case 7:
                // Mode 7: pickFrame(7) yields 1 to 6 for the six hearts4 frames, with an 80 px
                // spacing and offset of the half-width plus 20 to 89.
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(7);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 8:
                // Mode 8 follows mode 7 exactly, with the six hearts5 frames.
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(7);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 9:
                // Mode 9: pickFrame(6) yields 1 to 5 for the five moon frames.
                a = pickFrame(6);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 10:
                // Mode 10: pickFrame(5) yields 1 to 4 for the four stars1 frames, so roughly one
                // call in five draws nothing.
                a = pickFrame(5);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;

            case 11:
                // Mode 11: the same pick and spacing as mode 10, for the four stars2 frames.
                a = pickFrame(5);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 12:
                // Mode 12: a single centred ghost. For example, a 60 px ghost (width 30) needs
                // more than 80 px of travel.
                if (currentX > downX + width + 50 || currentY > downY + width + 50) {
                    downX = currentX;
                    downY = currentY;
                    bitmapCanvas.drawBitmap(brushBitmap, currentX - width, currentY - width, new Paint());
                    invalidate();
                    return;

                }
                return;
            case 13:
                // Mode 13: pickFrame(11) yields 1 to 10 for the ten ghost2 frames. With more
                // numbers, a repeat is less likely than in the four-frame modes, about one in
                // eleven.
                a = pickFrame(11);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(11);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 14:
                // Mode 14: pickFrame(17) yields 1 to 16 for the bubble frames. offset is the
                // half-width plus 20 to 64 px.
                a = pickFrame(17);
                offset = width + pickOffset(45);
                // Bubbles use the short 23 px spacing, so a steady drag lays them close together.
                if (currentX > downX + 23 || currentY > downY + 23) {
                    if (a == lastEffect) {
                        pickFrame(17);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - offset, new Paint());
                            break;
                        case 12:
                            bitmapCanvas.drawBitmap(frame12, currentX - width, currentY - offset, new Paint());
                            break;
                        case 13:
                            bitmapCanvas.drawBitmap(frame13, currentX - offset, currentY - width, new Paint());
                            break;
                        case 14:
                            bitmapCanvas.drawBitmap(frame14, currentX - width, currentY - offset, new Paint());
                            break;
                        case 15:
                            bitmapCanvas.drawBitmap(frame15, currentX - width, currentY - width, new Paint());
                            break;
                        case 16:
                            bitmapCanvas.drawBitmap(frame16, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 15:
                // Mode 15: one centred smoke puff once travel exceeds the half-width plus 50 px.
                if (currentX > downX + width + 50 || currentY > downY + width + 50) {
                    downX = currentX;
                    downY = currentY;
                    bitmapCanvas.drawBitmap(brushBitmap, currentX - width, currentY - width, new Paint());
                    invalidate();
                    return;
                }
                return;
            case 16:
                // The test picks between two branches that do the same thing. In effect every
                // ACTION_MOVE in mode 16 stamps frame2, whatever the distance, and moves the
                // anchor.
                if (currentX > downX + 50 || currentY > downY + 50) {
                    // width comes from brushBitmap, not from the 120 px frame2. For example, a
                    // leftover 70 px brushBitmap gives width 35, so frame2 spans currentX - 35 to
                    // currentX + 85 and hangs right of and below the finger.
                    bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - width, new Paint());
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                // Reached on a short move; it draws exactly as above, so there is no minimum
                // spacing in this mode.
                bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - width, new Paint());
                invalidate();
                downX = currentX;
                downY = currentY;
                return;

            case 17:
                // Mode 17: pickFrame(6) yields 1 to 5 for the five ring frames, spaced more than
                // 80 px apart.
                a = pickFrame(6);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 18:
                // Mode 18: pickFrame(5) yields 1 to 4, each drawing one flower2 frame.
                a = pickFrame(5);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 19:
                // Mode 19: pickFrame(7) yields 0 to 6, but only 1 to 4 have a case, so 0, 5 and 6
                // all draw nothing.
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 20:
                // Mode 20: pickFrame(7) yields 1 to 6 for the six dandelion frames. Because those
                // frames are not square, the half-width centres them only horizontally.
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(7);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            // frame5 is placed with its top-left corner on the finger, so it grows
                            // right and down from the touch rather than around it.
                            bitmapCanvas.drawBitmap(frame5, currentX, currentY, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 21:
                // Mode 21: pickFrame(10) yields 1 to 9 for the nine flower3 frames.
                a = pickFrame(10);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(10);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 22:
                // Mode 22: pickFrame(7) yields 1 to 6 for the six flower4 frames.
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(7);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 23:
                // Mode 23: pickFrame(10) yields 1 to 9 for the nine flower5 frames.
                a = pickFrame(10);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(10);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 24:
                // Mode 24: pickFrame(10) yields 1 to 9 for the nine flower6 frames, which are 50
                // to 149 px.
                a = pickFrame(10);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(10);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 25:
                // Mode 25: pickFrame(13) yields 1 to 12 for the twelve heart6 frames.
                a = pickFrame(13);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(13);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - width, new Paint());
                            break;
                        case 12:
                            bitmapCanvas.drawBitmap(frame12, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 26:
                // Mode 26: pickFrame(6) yields 1 to 5 for the five heart7 frames. As in mode 20,
                // width is half the random width, while the frame height is drawn separately.
                a = pickFrame(6);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 27:
                // Mode 27: pickFrame(6) yields 1 to 5. offset is the half-width plus 20 to 79 px,
                // one size step smaller than the 70-range modes.
                a = pickFrame(6);
                offset = width + pickOffset(60);
                // Leaves need more than 70 px of rightward or downward movement.
                if (currentX > downX + 70 || currentY > downY + 70) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 28:
                // Mode 28: the same pick, offset and 70 px spacing as mode 27, for the leaves2
                // frames.
                a = pickFrame(6);
                offset = width + pickOffset(60);
                if (currentX > downX + 70 || currentY > downY + 70) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 29:
                // Mode 29 has only two bitmaps loaded, so its five numbers reuse them at different
                // placements. Numbers 1, 3 and 5 draw brushBitmap, and 2 and 4 draw frame2.
                a = pickFrame(6);
                offset = width + pickOffset(60);
                if (currentX > downX + 70 || currentY > downY + 70) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            // Same bitmap as number 1, but centred vertically instead of raised,
                            // so repeats of one leaf still scatter.
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame2, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            case 30:
                // Mode 30: pickFrame(9) yields 1 to 8 for the eight flowers7 frames. offset is the
                // half-width plus 20 to 59 px.
                a = pickFrame(9);
                offset = width + pickOffset(40);
                // A 60 px spacing, between the 23 px and 80 px groups.
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(9);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 31:
                // Mode 31: pickFrame(5) yields 1 to 4 for the flowers8 frames, with a 60 px
                // spacing.
                a = pickFrame(5);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 32:
                // Mode 32: pickFrame(3) gives 0, 1 or 2, and a repeat is refused. After a 1 is
                // drawn, the next accepted stamp must come from a 2 or a 0, and a 0 draws nothing
                // but resets lastEffect. A typical run is therefore 1, 2, 1, 2 with occasional
                // gaps.
                a = pickFrame(3);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(3);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 33:
                // Mode 33: pickFrame(4) yields 1 to 3 for the three stars4 frames.
                a = pickFrame(4);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(4);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 34:
                // Mode 34: pickFrame(6) yields 1 to 5. frame5 is centred on both axes, while the
                // others are shifted.
                a = pickFrame(6);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 35:
                // Mode 35: pickFrame(9) yields 1 to 8 for the eight blur frames. offset is the
                // half-width plus 20 to 79 px.
                a = pickFrame(9);
                offset = width + pickOffset(60);
                // Blur stamps need only 40 px of rightward or downward movement.
                if (currentX > downX + 40 || currentY > downY + 40) {
                    if (a == lastEffect) {
                        pickFrame(9);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 36:
                // Mode 36: pickFrame(5) yields 1 to 4 for the umbrella frames, with a 50 px
                // spacing and offset of the half-width plus 20 to 59 px.
                a = pickFrame(5);
                offset = width + pickOffset(40);
                if (currentX > downX + 50 || currentY > downY + 50) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 37: frame numbers 1 to 5 draw, with pickOffset(60) and a 50 px threshold.
            // pickFrame(6) never returns 6, so its case is never reached.
            case 37:
                a = pickFrame(6);
                offset = width + pickOffset(60);
                if (currentX > downX + 50 || currentY > downY + 50) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            // Feathers here are 50 to 189 px. For example, a 120 px feather gives
                            // width 60, so offset runs from 80 to 139 px.
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 38:
                // Mode 38: pickFrame(6) yields 1 to 5. All five fields hold the same leaf image,
                // so the number chooses only the placement.
                a = pickFrame(6);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 39:
                // Mode 39: pickFrame(5) yields 1 to 4 for the feather2 frames, with a 50 px
                // spacing.
                a = pickFrame(5);
                offset = width + pickOffset(40);
                if (currentX > downX + 50 || currentY > downY + 50) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 40:
                // Mode 40: pickFrame(5) yields 1 to 4 for the birds1 frames. Birds need only 40 px
                // of travel.
                a = pickFrame(5);
                offset = width + pickOffset(40);
                if (currentX > downX + 40 || currentY > downY + 40) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 41:
                // Mode 41: pickFrame(9) yields 1 to 8 for the eight birds2 frames, with a 60 px
                // spacing.
                a = pickFrame(9);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(9);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 42:
                // Mode 42: pickFrame(5) yields 1 to 4. pickOffset(20) adds only 20 to 39 px, so
                // grass stays close to the finger.
                a = pickFrame(5);
                offset = width + pickOffset(20);
                // A 10 px spacing, the smallest nonzero gap of any mode, so grass piles up densely
                // along a drag.
                if (currentX > downX + 10 || currentY > downY + 10) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 43:
                // Mode 43: pickFrame(6) yields 1 to 5 for the petal frames.
                a = pickFrame(6);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 44:
                // Mode 44: pickFrame(12) yields 1 to 11 for the eleven phone frames, with a 60 px
                // spacing.
                a = pickFrame(12);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(12);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 45:
                // Mode 45: pickFrame(26) yields 1 to 25. Frames are 22 to 81 px, so offset is 11
                // to 40 px of half-width plus 20 to 59 px.
                a = pickFrame(26);
                offset = width + pickOffset(40);
                // Dots use the short 23 px spacing, like balloons and bubbles.
                if (currentX > downX + 23 || currentY > downY + 23) {
                    if (a == lastEffect) {
                        pickFrame(26);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - offset, new Paint());
                            break;
                        case 12:
                            bitmapCanvas.drawBitmap(frame12, currentX - width, currentY - offset, new Paint());
                            break;
                        case 13:
                            bitmapCanvas.drawBitmap(frame13, currentX - offset, currentY - width, new Paint());
                            break;
                        case 14:
                            bitmapCanvas.drawBitmap(frame14, currentX - width, currentY - offset, new Paint());
                            break;
                        case 15:
                            bitmapCanvas.drawBitmap(frame15, currentX - width, currentY - width, new Paint());
                            break;
                        case 16:
                            bitmapCanvas.drawBitmap(frame16, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 17:
                            bitmapCanvas.drawBitmap(frame17, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 18:
                            bitmapCanvas.drawBitmap(frame18, currentX - width, currentY - offset, new Paint());
                            break;
                        case 19:
                            bitmapCanvas.drawBitmap(frame19, currentX - offset, currentY - width, new Paint());
                            break;
                        case 20:
                            bitmapCanvas.drawBitmap(frame20, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 21:
                            bitmapCanvas.drawBitmap(frame21, currentX - width, currentY - offset, new Paint());
                            break;
                        case 22:
                            bitmapCanvas.drawBitmap(backBitmap, currentX - offset, currentY - width, new Paint());
                            break;
                        case 23:
                            bitmapCanvas.drawBitmap(copyBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 24:
                            bitmapCanvas.drawBitmap(frame24, currentX - width, currentY - width, new Paint());
                            break;
                        case 25:
                            bitmapCanvas.drawBitmap(frame25, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 46:
                // Mode 46: pickFrame(11) yields 1 to 10. pickOffset(10) adds only 20 to 29 px.
                a = pickFrame(11);
                offset = width + pickOffset(10);
                // No margin is added: any increase in x or y over the anchor, even a fraction of a
                // pixel, lets a patch be stamped.
                if (currentX > downX || currentY > downY) {
                    if (a == lastEffect) {
                        pickFrame(11);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 47:
                // Mode 47: pickFrame(30) yields 1 to 29. Numbers 1 to 11 use brushBitmap through
                // frame11; from 12 on, the numbers cycle through backBitmap, copyBitmap and
                // frame24 to frame29, so those eight bitmaps come up more often than the first
                // eleven.
                a = pickFrame(30);
                offset = width + pickOffset(15);
                if (currentX > downX || currentY > downY) {
                    if (a == lastEffect) {
                        pickFrame(30);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - offset, new Paint());
                            break;
                        case 12:
                            // Number 12 draws backBitmap, which holds galaxy20_42 in this mode, as
                            // the existing loadBitmaps comment records.
                            bitmapCanvas.drawBitmap(backBitmap, currentX - width, currentY - offset, new Paint());
                            break;
                        case 13:
                            bitmapCanvas.drawBitmap(copyBitmap, currentX - offset, currentY - width, new Paint());
                            break;
                        case 14:
                            bitmapCanvas.drawBitmap(frame24, currentX - width, currentY - offset, new Paint());
                            break;
                        case 15:
                            bitmapCanvas.drawBitmap(frame25, currentX - width, currentY - width, new Paint());
                            break;
                        case 16:
                            bitmapCanvas.drawBitmap(frame26, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 17:
                            bitmapCanvas.drawBitmap(frame27, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 18:
                            bitmapCanvas.drawBitmap(frame28, currentX - width, currentY - offset, new Paint());
                            break;
                        case 19:
                            bitmapCanvas.drawBitmap(frame29, currentX - offset, currentY - width, new Paint());
                            break;
                        case 20:
                            bitmapCanvas.drawBitmap(copyBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 21:
                            bitmapCanvas.drawBitmap(backBitmap, currentX - width, currentY - offset, new Paint());
                            break;
                        case 22:
                            bitmapCanvas.drawBitmap(backBitmap, currentX - offset, currentY - width, new Paint());
                            break;
                        case 23:
                            bitmapCanvas.drawBitmap(copyBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 24:
                            bitmapCanvas.drawBitmap(frame24, currentX - width, currentY - width, new Paint());
                            break;
                        case 25:
                            bitmapCanvas.drawBitmap(frame25, currentX - width, currentY - offset, new Paint());
                            break;
                        case 26:
                            bitmapCanvas.drawBitmap(frame26, currentX - width, currentY - offset, new Paint());
                            break;
                        case 27:
                            bitmapCanvas.drawBitmap(frame27, currentX - offset, currentY - width, new Paint());
                            break;
                        case 28:
                            bitmapCanvas.drawBitmap(frame28, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 29:
                            bitmapCanvas.drawBitmap(frame29, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 48:
                // Mode 48: pickFrame(21) yields 1 to 20 for the galaxy20_22 to galaxy20_41 set.
                // offset is the half-width plus 20 to 59 px.
                a = pickFrame(21);
                offset = width + pickOffset(40);
                // An 18 px spacing, the shortest of the modes that have a margin.
                if (currentX > downX + 18 || currentY > downY + 18) {
                    if (a == lastEffect) {
                        pickFrame(21);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - offset, new Paint());
                            break;
                        case 12:
                            bitmapCanvas.drawBitmap(frame12, currentX - width, currentY - offset, new Paint());
                            break;
                        case 13:
                            bitmapCanvas.drawBitmap(frame13, currentX - offset, currentY - width, new Paint());
                            break;
                        case 14:
                            bitmapCanvas.drawBitmap(frame14, currentX - width, currentY - offset, new Paint());
                            break;
                        case 15:
                            bitmapCanvas.drawBitmap(frame15, currentX - width, currentY - width, new Paint());
                            break;
                        case 16:
                            bitmapCanvas.drawBitmap(frame16, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 17:
                            bitmapCanvas.drawBitmap(frame17, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 18:
                            bitmapCanvas.drawBitmap(frame18, currentX - width, currentY - offset, new Paint());
                            break;
                        case 19:
                            bitmapCanvas.drawBitmap(frame19, currentX - offset, currentY - width, new Paint());
                            break;
                        case 20:
                            bitmapCanvas.drawBitmap(frame20, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            case 49:
                // Mode 49: pickFrame(11) yields 1 to 10 for the galaxy20_12 to galaxy20_21 set,
                // with the same 18 px spacing as mode 48.
                a = pickFrame(11);
                offset = width + pickOffset(40);
                if (currentX > downX + 18 || currentY > downY + 18) {
                    if (a == lastEffect) {
                        pickFrame(11);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
        }
    }

    /**
     * Returns what the view currently renders, which is displayBitmap as drawn by onDraw, at the
     * view's own size.
     */
    public Bitmap getBitmap() {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        // The bitmap is taken while the cache is still enabled. Disabling it on the next line
        // would release the cache before it could be read.
        Bitmap bmp = Bitmap.createBitmap(getDrawingCache());
        // Turns caching back off, so the view keeps no drawing cache between calls to this method.
        setDrawingCacheEnabled(false);
        return bmp;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // displayBitmap already matches the view's size, so it is drawn 1:1 at the origin with no
        // scaling and a null paint.
        canvas.drawBitmap(displayBitmap, 0, 0, null);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new bitmap starts fully transparent, so a resize discards everything drawn so far.
        // Because the field is static, the old drawing is replaced for every view.
        displayBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The canvas must be rebuilt with the bitmap; otherwise stamps would go into the old
        // bitmap, which onDraw no longer shows.
        bitmapCanvas = new Canvas(displayBitmap);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {

        // getX and getY give the first pointer's position relative to this view's top-left corner.
        currentX = event.getX();
        currentY = event.getY();

        // Runs on every event, so each ACTION_MOVE decodes the mode's drawables again and picks a
        // new random size. Consecutive stamps can therefore differ in size.
        loadBitmaps();

        // Drawing only happens when the touch point lies inside the display bitmap
        try {
            // getPixel throws when a coordinate is outside the bitmap, so this detects a point off
            // the drawing area. The int cast truncates toward zero, so x = -0.5 becomes 0 and is
            // still accepted.
            displayBitmap.getPixel((int) currentX, (int) currentY);
        }
        catch (Exception ex) {
            // A null displayBitmap, before the first resize, also throws and ends up here.
            // Returning true still consumes the event, so later in-bounds moves of the same
            // gesture keep arriving.
            return true;
        }
        {

            // Taken after loadBitmaps, so it is half the freshly sized brush, truncated to an
            // integer. For example, a 71 px brush gives 35.
            final float radius = brushBitmap.getWidth() / 2;

            // Only ACTION_DOWN and ACTION_MOVE have a branch. ACTION_UP, ACTION_CANCEL and
            // second-finger events draw nothing.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("Touch entered in 1st place x :" + currentX + " y " + currentY);
                    // Each new gesture restarts the spacing test from the touch-down point, so the
                    // first ACTION_MOVE stamp waits for the mode's full threshold.
                    downX = currentX;
                    downY = currentY;

                    // Mode 666 erases under the finger instead of stamping a sprite.
                    if (drawMode == 666) {
                        // Eraser mode: the brush is replaced by a cleared transparent stamp
                        brushBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.transparent2)).getBitmap();
                        // The transparent stamp is fixed at 60 by 60, whatever the 30 px brush
                        // that loadBitmaps set just before.
                        brushBitmap = Bitmap.createScaledBitmap(brushBitmap, 60, 60, false);

                        mPaint = new Paint();
                        mPaint.setAntiAlias(true);
                        mPaint.setDither(true);
                        mPaint.setColor(Color.TRANSPARENT);
                        // With CLEAR, the draw writes zero alpha and colour where the stamp lands,
                        // so it removes earlier stamps from displayBitmap rather than painting
                        // over them.
                        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        mPaint.setStrokeWidth(50);

                        // A 60 px stamp gives 30. The erased square is therefore centred on the
                        // finger, unlike the radius computed above, which came from the 30 px
                        // brush.
                        float eraserRadius = brushBitmap.getWidth() / 2;

                        // The square runs from currentX - 30 to currentX + 30, and the same on y.
                        bitmapCanvas.drawBitmap(brushBitmap, (currentX - eraserRadius), (currentY - eraserRadius), mPaint);
                    }
                    else {
                        // In every sprite mode, the first stamp of a gesture is brushBitmap
                        // centred on the finger, with no random pick, offset or spacing test.
                        bitmapCanvas.drawBitmap(brushBitmap, (currentX - radius), (currentY - radius), new Paint());
                    }
                    // Requests the redraw for both branches, so the first stamp or erase shows at
                    // once.
                    invalidate();

                    break;

                // Each move either erases or is handed to drawEffect, which decides whether this
                // event places a sprite.
                case MotionEvent.ACTION_MOVE:
                    System.out.println("Touch entered in 2nd place" + "with tempval x :" + downX + " tempval y " + downY);
                    System.out.println("Touch entered in 2nd place x :" + currentX + " y " + currentY);
                    // Eraser moves have no spacing test, so every ACTION_MOVE event clears a 60 px
                    // square, and a drag leaves a continuous cleared trail.
                    if (drawMode == 666) {

                        brushBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.transparent2)).getBitmap();
                        brushBitmap = Bitmap.createScaledBitmap(brushBitmap, 60, 60, false);

                        mPaint = new Paint();
                        mPaint.setAntiAlias(true);
                        mPaint.setDither(true);
                        mPaint.setColor(Color.TRANSPARENT);
                        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        mPaint.setStrokeWidth(50);

                        float eraserRadius = brushBitmap.getWidth() / 2;

                        // Same centred CLEAR draw as on ACTION_DOWN.
                        bitmapCanvas.drawBitmap(brushBitmap, (currentX - eraserRadius), (currentY - eraserRadius), mPaint);
                    }

                    else {
                        // drawEffect calls invalidate itself whenever it stamps, so no redraw is
                        // needed here.
                        drawEffect();
                        // Leaves the switch before the invalidate below, which therefore runs only
                        // after an eraser move.
                        break;
                    }
                    // Reached only in mode 666, so each eraser move is shown at once.
                    invalidate();
            }

        }
        // Every event is consumed, including out-of-bounds ones, so the view keeps receiving the
        // rest of each gesture.
        return true;
    }
}
