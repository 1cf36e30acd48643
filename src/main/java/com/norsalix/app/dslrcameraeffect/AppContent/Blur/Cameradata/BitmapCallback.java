/*
 * Single-method callback through which a finished bitmap is passed to whoever is waiting for it.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap blurredBmp);
}
