/*
 * Implementations set the sprite's fields from its elapsed life in milliseconds.
 */
package modifiers;

import com.norsalix.app.dslrcameraeffect.AppContent.Effect.Sprite;

/**
 * Changes a sprite as its time passes. Sprite.update applies each one after moving the sprite.
 */
public interface Effector {
    void apply(Sprite sprite, long elapsed);
}
