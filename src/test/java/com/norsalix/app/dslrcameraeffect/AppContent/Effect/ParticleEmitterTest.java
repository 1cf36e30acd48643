/*
 * Tests the particle effect on Edit_activity's animation layer. A touch on the layer adds a
 * SpriteView whose private sprites list is read through reflection, and virtual time on the main
 * looper drives the sprites' movement, fade and removal. The editor starts from a blue 40×30
 * picture, so blue in the baked result shows the picture underneath was kept. Further tests check
 * that touch up bakes the picture, empties the layer and stops emission, and that each animation
 * button loads its own resource set.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity.Edit_activity;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.view.HorizontalListView;
import com.norsalix.app.dslrcameraeffect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

import common.AppState;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterTest {
    private Edit_activity activity;
    private ViewGroup layer;

    @Before
    public void openEditor() {
        // Blue, so the baked picture's colour at (20, 15) can be checked after touch up.
        AppState.originalBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        AppState.originalBitmap.eraseColor(Color.BLUE);
        activity = Robolectric.buildActivity(Edit_activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        layer = activity.findViewById(R.id.aniomationlayouttemp);
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        layer.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Touches the layer and returns the view the touch added. */
    private View touchDownView() {
        touch(MotionEvent.ACTION_DOWN, 100, 120);
        // The last child is the one the touch just added; the assert fails at once if it is not a
        // SpriteView.
        View spriteView = layer.getChildAt(layer.getChildCount() - 1);
        assertTrue(spriteView instanceof SpriteView);
        return spriteView;
    }

    private List<Sprite> touchDown() throws Exception {
        return sprites(touchDownView());
    }

    @SuppressWarnings("unchecked")
    private static List<Sprite> sprites(View spriteView) throws Exception {
        // sprites is private, so reflection returns the live list object; callers keep that
        // reference and see later additions and removals.
        Field field = SpriteView.class.getDeclaredField("sprites");
        field.setAccessible(true);
        return (List<Sprite>) field.get(spriteView);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis, running every callback that falls due within
        // that span.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void aTouchPutsMovingSpritesOnTheLayer() throws Exception {
        View spriteView = touchDownView();
        List<Sprite> sprites = sprites(spriteView);
        // Cleared after the touch, so a later invalidation comes from the animation and not from
        // the view being added.
        shadowOf(spriteView).clearWasInvalidated();
        idle(1000);
        assertTrue(shadowOf(spriteView).wasInvalidated());
        assertTrue(sprites.size() >= 10);
        Sprite first = sprites.get(0);
        float x = first.posX, y = first.posY;
        idle(500);
        assertTrue(Math.hypot(first.posX - x, first.posY - y) > 10);
        // Each sprite has its own speed and direction: they spread sideways from the touch point.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (Sprite sprite : sprites) {
            minX = Math.min(minX, sprite.posX);
            maxX = Math.max(maxX, sprite.posX);
        }
        assertTrue(maxX - minX > 20);
    }

    @Test
    public void theFadeLowersTheAlphaAtTheEndOfTheLifeAndThenTheSpriteGoes() throws Exception {
        List<Sprite> sprites = touchDown();
        Sprite first = sprites.get(0);
        // At 199 s the first sprite still has full alpha, at 199.89 s it is partly faded, and by
        // 200.09 s it is gone from the list, so its fade and end fall in that window.
        idle(199_000);
        assertEquals(255, first.alpha);
        idle(890);
        assertTrue(first.alpha > 0 && first.alpha < 255);
        idle(200);
        assertFalse(sprites.contains(first));
    }

    @Test
    public void touchUpBakesThePictureEmptiesTheLayerAndStopsEmitting() throws Exception {
        // A selected sticker stays a sticker: it is not baked in.
        activity.findViewById(R.id.sticker).performClick();
        ((HorizontalListView) activity.findViewById(R.id.stickergallary)).performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        ImageView mainImage = activity.findViewById(R.id.main_image);
        Object before = mainImage.getDrawable();
        List<Sprite> sprites = touchDown();
        // 300 ms lets sprites appear before the finger lifts.
        idle(300);
        touch(MotionEvent.ACTION_UP, 100, 120);

        // Touch up replaces the main image's drawable with the baked bitmap.
        assertNotSame(before, mainImage.getDrawable());
        Bitmap baked = ((BitmapDrawable) mainImage.getDrawable()).getBitmap();
        View parent = activity.findViewById(R.id.mainlayoutparent3);
        // The baked bitmap has mainlayoutparent3's size, not the 40×30 size of the picture.
        assertEquals(parent.getWidth(), baked.getWidth());
        assertEquals(parent.getHeight(), baked.getHeight());
        assertEquals(Color.BLUE, baked.getPixel(20, 15));
        assertEquals(0, layer.getChildCount());

        // The 100 ms idle lets pending frames run before counting; an unchanged count two seconds
        // later shows no sprite was added or removed.
        idle(100);
        int count = sprites.size();
        idle(2000);
        assertEquals(count, sprites.size());
    }

    @Test
    public void eachAnimTypePicksItsBitmapSet() throws Exception {
        int[] buttons = {R.id.dandelion1btn, R.id.hearts1btn, R.id.circles1btn, R.id.bubbles1btn,
                R.id.umberallas1btn, R.id.stars1animbtn, R.id.flowers1animbtn, R.id.phones1animbtn,
                R.id.ghosts1animbtn, R.id.dots1animbtn};
        // sets[i] is the resource-name prefix expected for buttons[i]; the two arrays must stay in
        // the same order.
        String[] sets = {"dandelion_", "heart6_", "bubble1_", "soapb_", "umbrala1_", "stars2_",
                "flower4_", "leaves1_", "galaxy20_35", "dots15_"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Bitmap scaled = touchDown().get(0).bitmap;
            // The sprite's bitmap is a scaled copy; its shadow gives the bitmap it was made from,
            // and that bitmap's shadow gives the resource id it was decoded from.
            int resId = shadowOf(shadowOf(scaled).getCreatedFromBitmap()).getCreatedFromResId();
            String name = activity.getResources().getResourceEntryName(resId);
            assertTrue(name + " for button " + i, name.startsWith(sets[i]));
            // Touch up and a short idle end this round's emission before the next button is tried.
            touch(MotionEvent.ACTION_UP, 100, 120);
            idle(100);
        }
    }
}
