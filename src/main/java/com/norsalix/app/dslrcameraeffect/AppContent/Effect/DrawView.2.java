package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.norsalix.app.dslrcameraeffect.R;

/**
 * Resources.getDrawable(int) without a theme is deprecated. This suppression covers every load in
 * loadBitmaps.
 */
@SuppressWarnings("deprecation")
public class DrawView extends View  {
	/**
	 * This field is static, so one value is shared by every DrawView. It must be set before
	 * loadBitmaps is called, and a change reaches every instance on its next load.
	 */
	static int drawMode;
	/**
	 * brushBitmap serves as frame 1: each mode puts its _1 drawable into brushBitmap, its _2
	 * drawable into frame2, and so on. The declaration order is not the frame order, so go by the
	 * number in the field name.
	 */
	Bitmap brushBitmap, frame22, frame23, frame2, frame24, frame3, frame25, frame26, frame4, frame27,
			frame28, frame29,
			frame5, frame6, frame7, frame8, frame9, frame10, frame11, frame12, frame13, frame14,

			frame15, frame16, frame17, frame18, frame19, frame20, frame21;

	float offset = 0;
	/**
	 * Holds the square frame size of the last mode that computed one. Modes 3, 16 and 666 leave it
	 * unchanged, so after those modes it does not describe the loaded bitmaps. It is stored as a
	 * float but truncated to int wherever it is used here.
	 */
	float scale = 0;
	/**
	 * Used as the frame height by modes 20 and 26 only. Every other mode builds square frames from
	 * scale and leaves this field untouched.
	 */
	private int height;

	// Loads the frame bitmaps of the current draw mode and scales them to the mode's size.
	public void loadBitmaps() {
		// drawMode is read only when this method runs, so changing it has no effect until
		// loadBitmaps is called again. There is no default branch, so a mode with no case leaves
		// every field as it was. Fields are only overwritten, never cleared. Any frame a mode does
		// not load keeps the bitmap, or null, from the last mode that filled it, so drawing code
		// must stop at the current mode's own last frame.
		switch (drawMode) {
		// Mode 0 fills brushBitmap through frame14, fourteen frames in all.
		case 0:
			// defaultSize(90) is the size most modes pass. Modes 27 and 28 pass 70, and modes 29
			// to 35 pass 60.
			scale = defaultSize(90);
			// The cast requires the resource to be a BitmapDrawable. A drawable of any other type,
			// such as a vector or shape, throws ClassCastException here. Every load in this method
			// relies on the same rule.
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_1)).getBitmap();
			// The int cast truncates the float size; for example, 89.9 becomes 89.
			// createScaledBitmap throws IllegalArgumentException for a width or height of 0 or
			// less, so a size below 1 makes this line throw. The false flag turns off bilinear
			// filtering, so pixels are picked, not blended, when resizing.
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			frame3 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_3)).getBitmap();
			frame3 = Bitmap.createScaledBitmap(frame3, (int) scale, (int) scale, false);
			frame4 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.balloon2_9)).getBitmap();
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

		// Mode 4 has five frames, brushBitmap through frame5.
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

		// Mode 5 loads only brushBitmap; frame2 onward keep earlier values.
		case 5:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.hearts2_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			break;
		// Mode 10 has four frames.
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

		// Mode 2 is the only mode sized by circleSize. It has three frames.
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

		case 666:
			// Mode 666 uses a fixed 30 by 30 size instead of a size helper and does not update
			// scale, so scale still holds the previous mode's size. Its one drawable is also the
			// first frame of mode 14.
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.bubble1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, 30, 30, false);
			break;

		// Mode 1 has six frames, brushBitmap through frame6.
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
		case 3:
			// Mode 3 loads a single bitmap at a fixed 80 by 80 and leaves scale unchanged. frame2
			// onward keep their earlier values.
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.flower1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, 80, 80, false);
			break;
		// Mode 6 has five frames.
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
		// Mode 7 has six frames.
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
		// Mode 8 has six frames.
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
		// Mode 9 has five frames.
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
		// Mode 11 has four frames.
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
		// Mode 12 loads only brushBitmap; frame2 onward keep earlier values.
		case 12:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.ghost1_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			break;
		// Mode 13 has ten frames, brushBitmap through frame10.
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
		case 14:
			// Mode 14 has sixteen frames, brushBitmap through frame16. It is sized by
			// bubbleSize(60), like the galaxy modes 47 to 49.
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
		// Mode 15's only bitmap is smoke1_2, the same drawable that mode 16 puts into frame2 at a
		// different size.
		case 15:
			scale = defaultSize(90);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.smoke1_2)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			break;
		case 16:
			// Mode 16 sets only frame2, at a fixed 120 by 120. It touches neither brushBitmap nor
			// scale, so both keep the previous mode's values, or null and 0 if no mode was loaded
			// before.
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.smoke1_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, 120, 120, false);
			break;
		// Mode 17 has five frames.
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
		// Mode 18 has five frames.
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
		// Mode 19 has four frames.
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
		// Mode 20 has six frames. It is the first of the two modes that use a separate height.
		case 20:
			scale = dandelionSize(120);
			// dandelionSize is called twice with the same argument, once for the width in scale
			// and once for this height. The frames come out square as long as it returns the same
			// value for the same input.
			height = dandelionSize(120);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dandelion_1)).getBitmap();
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
		// Mode 21 has nine frames.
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
		// Mode 22 has six frames.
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
		// Mode 23 has nine frames.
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
		// Mode 24 uses featherSize with 100 and has nine frames. Other modes pass featherSize 140
		// (modes 37 and 39), 60 (modes 40 and 41) or 40 (mode 43).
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
		// Mode 25 has twelve frames, brushBitmap through frame12.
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
		case 26:
			scale = dandelionSize(120);
			// Mode 26 reuses the dandelion sizing and the separate height field for its five
			// frames, brushBitmap through frame5.
			height = dandelionSize(120);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.heart7_1)).getBitmap();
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
		// Mode 27 has five frames at defaultSize(70).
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
		// Mode 28 has five frames at defaultSize(70).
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
		// Mode 29 has two frames, brushBitmap and frame2.
		case 29:
			scale = defaultSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves3_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.leaves3_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			break;
		// Mode 30 has eight frames.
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
		// Mode 31 has four frames.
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
		// Mode 32 has two frames.
		case 32:
			scale = defaultSize(60);
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars3_1)).getBitmap();
			brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (int) scale, (int) scale, false);
			frame2 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.stars3_2)).getBitmap();
			frame2 = Bitmap.createScaledBitmap(frame2, (int) scale, (int) scale, false);
			break;
		// Mode 33 has three frames.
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
		// Mode 34 has five frames.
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
		// Mode 35 has eight frames.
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
		// Mode 36 has four frames.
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
		// Mode 37 has five frames at featherSize(140).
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
		// Mode 39 has four frames at featherSize(140).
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
		// Mode 40 has four frames at featherSize(60).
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
		// Mode 41 has eight frames at featherSize(60).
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
		// Mode 42 is the only mode sized by grassSize. It has four frames.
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
		// Mode 43 has five frames at featherSize(40), the smallest argument passed to any helper
		// here.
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
		// Mode 44 is the only mode sized by phoneSize. It has eleven frames, brushBitmap through
		// frame11.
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
			// The frames are 22 larger on each side than the value dotSize(60) returns; for
			// example, a result of 40 gives 62 by 62 frames.
			scale = dotSize(60) +22;
			// Mode 45 has twenty-five frames. dots15_N goes into frameN, with brushBitmap as frame
			// 1, so it fills every field up to frame25. frame26 to frame29 keep earlier values.
			brushBitmap = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_1)).getBitmap();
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

			// frame22 to frame25 are filled only by modes 45 and 47.
			frame22 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_22)).getBitmap();
			frame22 = Bitmap.createScaledBitmap(frame22, (int) scale, (int) scale, false);

			frame23 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_23)).getBitmap();
			frame23 = Bitmap.createScaledBitmap(frame23, (int) scale, (int) scale, false);

			frame24 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_24)).getBitmap();
			frame24 = Bitmap.createScaledBitmap(frame24, (int) scale, (int) scale, false);

			frame25 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.dots15_25)).getBitmap();
			frame25 = Bitmap.createScaledBitmap(frame25, (int) scale, (int) scale, false);
			break;
		// Mode 46 is the only mode sized by patchSize. It has ten frames.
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
			// to frame22. Modes 47, 48 and 49 draw on the same galaxy20 set, each from its own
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
			// frame22, which take drawables 42 to 49, so frameN holds galaxy20_(N+20); for
			// example, frame22 is galaxy20_42 and frame29 is galaxy20_49. Frames 12 to 21 keep
			// whatever an earlier mode left in them.
			frame22 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_42)).getBitmap();
			frame22 = Bitmap.createScaledBitmap(frame22, (int) scale, (int) scale, false);

			frame23 = ((BitmapDrawable) getResources().getDrawable(
					R.drawable.galaxy20_43)).getBitmap();
			frame23 = Bitmap.createScaledBitmap(frame23, (int) scale, (int) scale, false);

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
		case 48:
			scale = bubbleSize(60);
			// Mode 48 starts at drawable 22, so frameN holds galaxy20_(N+20); for example, frame2
			// is galaxy20_23 and frame20 is galaxy20_41. It has twenty frames, brushBitmap through
			// frame20.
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
		case 49:
			scale = bubbleSize(60);
			// Mode 49 uses drawables 12 to 21, so frameN holds galaxy20_(N+11); for example,
			// brushBitmap is galaxy20_12 and frame10 is galaxy20_21. It has ten frames.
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
}
