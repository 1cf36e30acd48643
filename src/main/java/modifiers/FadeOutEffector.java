/*
 * Fades by writing sprite.alpha on each apply. The result depends only on elapsed, so calls may
 * skip times or repeat them.
 */
package modifiers;

import android.view.animation.Interpolator;

import com.norsalix.app.dslrcameraeffect.AppContent.Effect.Sprite;

/**
 * Brings a sprite's alpha from its start value to 0 between startMillis and endMillis of its
 * life, through the interpolator.
 */
public class FadeOutEffector implements Effector {
    private final int startAlpha;
    private final long startMillis;
    private final long endMillis;
    private final Interpolator interpolator;

    public FadeOutEffector(int startAlpha, long startMillis, long endMillis, Interpolator interpolator) {
        this.startAlpha = startAlpha;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.interpolator = interpolator;
    }

    @Override
    public void apply(Sprite sprite, long elapsed) {
        // Three phases: hold, fade, done. The end check comes before the division, so when
        // startMillis equals endMillis nothing divides by zero and the alpha jumps from startAlpha
        // straight to 0.
        if (elapsed < startMillis) {
            sprite.alpha = startAlpha;
        } else if (elapsed >= endMillis) {
            sprite.alpha = 0;
        } else {
            // Example: start 1000, end 2000 and elapsed 1500 with a linear interpolator give a
            // fraction of 0.5; with startAlpha 255 that yields (int) 127.5, which is 127.
            float fraction = interpolator.getInterpolation((elapsed - startMillis) / (float) (endMillis - startMillis));
            sprite.alpha = (int) (startAlpha * (1f - fraction));
        }
    }
}
