/*
 * Returns system typefaces by family name and style, one method per slot in the font list. No font
 * is loaded from assets, and this class keeps no cache; each call goes straight to
 * Typeface.create. The families come in groups: sans-serif, serif and monospace in all four
 * styles, then lighter, condensed and single-style families.
 */
package widget;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The text dialog's fonts: the typefaces Android itself has, by family and style, so no font files
 * are needed.
 */
public class FontProvider {

    /**
     * Methods one to four give sans-serif in normal, bold, italic and bold italic.
     */
    public static Typeface firstFont(Context context) {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    public static Typeface secondFont(Context context) {
        return Typeface.create("sans-serif", Typeface.BOLD);
    }

    public static Typeface thirdFont(Context context) {
        return Typeface.create("sans-serif", Typeface.ITALIC);
    }

    public static Typeface fourthFont(Context context) {
        return Typeface.create("sans-serif", Typeface.BOLD_ITALIC);
    }

    /**
     * Methods five to eight repeat the same four styles for serif.
     */
    public static Typeface fifthFont(Context context) {
        return Typeface.create("serif", Typeface.NORMAL);
    }

    public static Typeface sixthFont(Context context) {
        return Typeface.create("serif", Typeface.BOLD);
    }

    public static Typeface seventhFont(Context context) {
        return Typeface.create("serif", Typeface.ITALIC);
    }

    public static Typeface eighthFont(Context context) {
        return Typeface.create("serif", Typeface.BOLD_ITALIC);
    }

    /**
     * Methods nine to twelve repeat them for monospace.
     */
    public static Typeface ninthFont(Context context) {
        return Typeface.create("monospace", Typeface.NORMAL);
    }

    public static Typeface tenthFont(Context context) {
        return Typeface.create("monospace", Typeface.BOLD);
    }

    public static Typeface eleventhFont(Context context) {
        return Typeface.create("monospace", Typeface.ITALIC);
    }

    public static Typeface twelfthFont(Context context) {
        return Typeface.create("monospace", Typeface.BOLD_ITALIC);
    }

    /**
     * Methods thirteen to sixteen give light and thin sans-serif, each in upright and italic.
     */
    public static Typeface thirteenthFont(Context context) {
        return Typeface.create("sans-serif-light", Typeface.NORMAL);
    }

    public static Typeface fourteenthFont(Context context) {
        return Typeface.create("sans-serif-light", Typeface.ITALIC);
    }

    public static Typeface fifteenthFont(Context context) {
        return Typeface.create("sans-serif-thin", Typeface.NORMAL);
    }

    public static Typeface sixteenthFont(Context context) {
        return Typeface.create("sans-serif-thin", Typeface.ITALIC);
    }

    /**
     * Methods seventeen to nineteen give condensed sans-serif in normal, bold and italic; no bold
     * italic is offered.
     */
    public static Typeface seventeenthFont(Context context) {
        return Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    }

    public static Typeface eighteenthFont(Context context) {
        return Typeface.create("sans-serif-condensed", Typeface.BOLD);
    }

    public static Typeface nineteenthFont(Context context) {
        return Typeface.create("sans-serif-condensed", Typeface.ITALIC);
    }

    /**
     * Methods twenty to twenty-four each give one family, in normal style only.
     */
    public static Typeface twentiethFont(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface twentyFirstFont(Context context) {
        return Typeface.create("sans-serif-black", Typeface.NORMAL);
    }

    public static Typeface twentySecondFont(Context context) {
        return Typeface.create("casual", Typeface.NORMAL);
    }

    public static Typeface twentyThirdFont(Context context) {
        return Typeface.create("cursive", Typeface.NORMAL);
    }

    /**
     * The last of twenty-four methods.
     */
    public static Typeface twentyFourthFont(Context context) {
        return Typeface.create("sans-serif-smallcaps", Typeface.NORMAL);
    }
}
