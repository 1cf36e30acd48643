/*
 * A single callback with no arguments; it passes no touch position and no sticker.
 */
package widget;

/**
 * Told when a touch lands outside the stickers, so the active sticker leaves edit state.
 */
public interface DeselectListener {
    void onDeselect();
}
