/*
 * Holds three colour parts fixed at construction; the constructor takes them as given without
 * checking their range.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.view;

/**
 * One colour of AdjustActivity's temperature table, as 0..255 red, green and blue parts.
 */
public class RgbColor {
    private final int red;
    private final int green;
    private final int blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int red() {
        return red;
    }

    public int green() {
        return green;
    }

    public int blue() {
        return blue;
    }
}
