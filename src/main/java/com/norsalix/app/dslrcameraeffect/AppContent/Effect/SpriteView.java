package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

class SpriteView extends View {


    private ArrayList<Sprite> sprites;

    /**
     * Create a view that displays the sprites at the
     * specified locations in the view.   Positions
     * are in absolute pixels.
     */
    public SpriteView(Context context) {
        super(context);
    }

    /**
     * The list is kept by reference. Other threads that change it should lock on the same list
     * that onDraw locks.
     */
    public void setSprites(ArrayList<Sprite> sprites) {
        this.sprites = sprites;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // setSprites must be called before the first draw, because locking on a null list throws.
        synchronized (sprites) {
            for (int i = 0; i < sprites.size(); i++) {
                sprites.get(i).draw(c);
            }
        }
    }


}
