/*
 * Applies fixed 4×5 color matrices to an ImageView as its color filter, so an effect changes how
 * the view draws its image without changing the bitmap. Each public method builds one matrix,
 * wraps it in a ColorMatrixColorFilter and returns the same view, so calls can be chained. Because
 * setColorFilter replaces the view's filter, a second effect discards the first rather than
 * stacking on it. The rows are in R, G, B, A order, and each output channel is a·R + b·G + c·B +
 * d·A + e over 0–255 values, clamped to 0–255.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public class ImageFilters {

    /**
     * Builds the matrix for coolGray. Saturation 0 first turns each pixel into one gray value g,
     * and postConcat applies the per-channel scale after that, so g = 200 ends as (200, 200, 160).
     */
    private static ColorMatrix createCoolGrayMatrix() {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);            // grayscale
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1f, 1f, 0.8f, 1f); // reduce BLUE -> warmer gray
        cm.postConcat(tint);
        return cm;
    }

    /**
     * Every color row is the same weighted sum, and the weights add to 1.0. White (255,255,255)
     * therefore stays 255, and a pure red of 255 becomes about 54 in all three channels. Alpha
     * passes through.
     */
    public static ImageView grayscale(ImageView image) {
        float m[] = {
                0.213f, 0.715f, 0.072f, 0, 0,
                0.213f, 0.715f, 0.072f, 0, 0,
                0.213f, 0.715f, 0.072f, 0, 0,
                0, 0, 0, 1, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Subtracts 60 from red and green and 90 from blue. The alpha row adds 255 to a non-negative
     * weighted sum, so after clamping every pixel is fully opaque.
     */
    public static ImageView tintLumaRed(ImageView image) {
        float m[] = {
                1f, 0f, 0f, 0, -60,
                0f, 1f, 0f, 0, -60,
                0f, 0f, 1f, 0, -90,
                0.213f, 0.715f, 0.072f, 0, 255
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Uses the same color offsets as tintLumaRed, but alpha is 255 minus the weighted sum. A white
     * pixel becomes fully transparent (255 − 255 = 0), and black stays opaque.
     */
    public static ImageView invertTintLuma(ImageView image) {
        float m[] = {
                1f, 0f, 0f, 0, -60,
                0f, 1f, 0f, 0, -60,
                0f, 0f, 1f, 0, -90,
                -0.213f, -0.715f, -0.072f, 0, 255
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Leaves red and green as they are and adds 90 to blue, so blue 200 clamps to 255. As in
     * tintLumaRed, alpha is forced to 255.
     */
    public static ImageView shiftLuma(ImageView image) {
        float m[] = {
                1f, 0f, 0f, 0, 0,
                0f, 1f, 0f, 0, 0,
                0f, 0f, 1f, 0, 90,
                0.213f, 0.715f, 0.072f, 0, 255
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Zeros all color channels and copies the source red into alpha. The result is black whose
     * opacity follows red: red 128 gives alpha 128, whatever the source alpha was.
     */
    public static ImageView alphaOnly(ImageView image) {
        float m[] = {
                0f, 0f, 0f, 0, 0,
                0f, 0f, 0f, 0, 0,
                0f, 0f, 0f, 0, 0,
                1f, 0f, 0f, 0, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Pure per-channel gains with no offset: red 100 becomes 137.5, while red 200 would be 275 and
     * clamps to 255. The other gain-only methods below work the same way. An alpha gain above 1
     * leaves opaque pixels at 255 and only raises partly transparent ones.
     */
    public static ImageView warmContrast(ImageView image) {
        float m[] = {
                1.375f, 0, 0, 0, 0,
                0, 1.390625f, 0, 0, 0,
                0, 0, 1.1640625f, 0, 0,
                0, 0, 0, 1.6796875f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    public static ImageView warmSoft(ImageView image) {
        float m[] = {
                1.5234375f, 0, 0, 0, 0,
                0, 1.203125f, 0, 0, 0,
                0, 0, 1.015625f, 0, 0,
                0, 0, 0, 1.28125f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    public static ImageView warmLift(ImageView image) {
        float m[] = {
                1.0390625f, 0, 0, 0, 0,
                0, 1.3671875f, 0, 0, 0,
                0, 0, 1.5f, 0, 0,
                0, 0, 0, 1.4921875f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    public static ImageView magentaContrast(ImageView image) {
        float m[] = {
                1.5625f, 0, 0, 0, 0,
                0, 1.565625f, 0, 0, 0,
                0, 0, 1.0f, 0, 0,
                0, 0, 0, 1.5234375f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    public static ImageView fadeCool(ImageView image) {
        float m[] = {
                0.9609375f, 0, 0, 0, 0,
                0, 1.6171875f, 0, 0, 0,
                0, 0, 1.40625f, 0, 0,
                0, 0, 0, 0.8046875f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    public static ImageView fadeGreen(ImageView image) {
        float m[] = {
                0.7109375f, 0, 0, 0, 0,
                0, 1.34375f, 0, 0, 0,
                0, 0, 1.35625f, 0, 0,
                0, 0, 0, 1.9921875f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    public static ImageView coolGray(ImageView image) {
        image.setColorFilter(new ColorMatrixColorFilter(createCoolGrayMatrix()));
        return image;
    }

    public static ImageView fadeWarm(ImageView image) {
        float m[] = {
                1.0703125f, 0, 0, 0, 0,
                0, 1.25f, 0, 0, 0,
                0, 0, 1.140625f, 0, 0,
                0, 0, 0, 1.4140625f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Gains below 1 on green, blue and alpha darken those channels and make pixels partly
     * transparent: opaque alpha 255 × 0.7265625 ≈ 185.
     */
    public static ImageView fadeWarmLow(ImageView image) {
        float m[] = {
                1.1953125f, 0, 0, 0, 0,
                0, 0.671875f, 0, 0, 0,
                0, 0, 0.3984375f, 0, 0,
                0, 0, 0, 0.7265625f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Uses the same color gains as fadeWarmLow and differs only in an alpha gain above 1, so
     * opaque pixels stay opaque.
     */
    public static ImageView fadeWarmLuma(ImageView image) {
        float m[] = {
                1.1953125f, 0, 0, 0, 0,
                0, 0.671875f, 0, 0, 0,
                0, 0, 0.3984375f, 0, 0,
                0, 0, 0, 1.8671875f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * The blue gain is negative, so blue always clamps to 0. Alpha becomes source alpha minus red,
     * so an opaque pixel with red 255 turns fully transparent.
     */
    public static ImageView highContrastGray(ImageView image) {
        float m[] = {
                0.5f, 0, 0, 0, 0,
                0, 0.2f, 0, 0, 0,
                0, 0, -1.8f, 0, 0,
                -1.0f, 0, 0, 1.0f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Stretches each color by 3.2 around 127.5, the value it maps to itself (3.2·127.5 − 280.5 =
     * 127.5). Inputs below about 88 clamp to 0, and inputs above about 167 clamp to 255.
     */
    public static ImageView strongContrast(ImageView image) {
        float m[] = {
                3.2f, 0, 0, 0, -280.5f,
                0, 3.2f, 0, 0, -280.5f,
                0, 0, 3.2f, 0, -280.5f,
                0, 0, 0, 1f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Same form with a gain of 1.5. Here 127.5 still maps to itself, and the clamp points move out
     * to 42.5 and 212.5.
     */
    public static ImageView mediumContrast(ImageView image) {
        float m[] = {
                1.5f, 0, 0, 0, -63.75f,
                0, 1.5f, 0, 0, -63.75f,
                0, 0, 1.5f, 0, -63.75f,
                0, 0, 0, 1f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Doubles every color, so any channel at 128 or above saturates. Halving alpha makes even
     * opaque pixels about half transparent.
     */
    public static ImageView doubleBrightness(ImageView image) {
        float m[] = {
                2f, 0, 0, 0, 0,
                0, 2f, 0, 0, 0,
                0, 0, 2f, 0, 0,
                0, 0, 0, 0.5f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Doubles red, green and blue and keeps alpha.
     */
    public static ImageView contrastLift(ImageView image) {
        float m[] = {
                2f, 0, 0, 0, 0,
                0, 2f, 0, 0, 0,
                0, 0, 2f, 0, 0,
                0, 0, 0, 1f, 0,
                -0.1f, -0.1f, -0.1f, 0, 1f
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Replaces every color with the constant (60, 60, 90) and sets alpha to 255 minus the weighted
     * sum. The image becomes a flat tint that is more opaque where the source was darker.
     */
    public static ImageView invertTint(ImageView image) {
        float m[] = {
                0f,0f,0f,0,60,
                0f,0f,0f,0,60,
                0f,0f,0f,0,90,
                -0.213f,-0.715f,-0.072f,0,255
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Subtracts 60, 60 and 90 from red, green and blue and leaves alpha unchanged. Channels
     * already below those amounts go to 0.
     */
    public static ImageView tintOffset(ImageView image) {
        float m[] = {
                1f,0f,0f,0,-60,
                0f,1f,0f,0,-60,
                0f,0f,1f,0,-90,
                0f,0f,0f,1f,0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }

    /**
     * Maps every channel to itself. Because it replaces any earlier filter, applying it resets the
     * view's look.
     */
    public static ImageView identity(ImageView image) {
        float m[] = {
                1f,0f,0f,0,0,
                0f,1f,0f,0,0,
                0f,0f,1f,0,0,
                0f,0f,0f,1f,0
        };
        image.setColorFilter(new ColorMatrixColorFilter(m));
        return image;
    }
}
