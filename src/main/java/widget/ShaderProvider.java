/*
 * Makes gradient shaders sized to the Point given at construction, and each call returns a new
 * shader. The Point is stored as given, not copied, so later changes to it show up in shaders made
 * afterwards.
 */
package widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * Colour gradients for the text dialog, each spanning the given size.
 */
public class ShaderProvider {
    private final Point size;

    public ShaderProvider(Context context, Point size) {
        this.size = size;
    }

    /** Left to right: red, yellow, green, blue. */
    public Shader primaryShader() {
        // Passing null positions spreads the colours evenly; for size.x 300, red sits at 0, yellow
        // at 100, green at 200 and blue at 300. CLAMP extends the end colours beyond the gradient.
        return new LinearGradient(0, 0, size.x, 0,
                new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE}, null, Shader.TileMode.CLAMP);
    }

    /** Top left to bottom right: magenta to cyan. */
    public Shader secondaryShader() {
        return new LinearGradient(0, 0, size.x, size.y, Color.MAGENTA, Color.CYAN, Shader.TileMode.CLAMP);
    }

    /** From the centre out: white, orange, dark red. */
    public Shader tertiaryShader() {
        // The radius is half the longer side; for example, 200x100 gives 100. The floor of 1 keeps
        // the radius positive for an empty size, which RadialGradient requires.
        float radius = Math.max(1f, Math.max(size.x, size.y) / 2f);
        return new RadialGradient(size.x / 2f, size.y / 2f, radius,
                new int[]{Color.WHITE, Color.rgb(255, 152, 0), Color.rgb(139, 0, 0)}, null, Shader.TileMode.CLAMP);
    }
}
