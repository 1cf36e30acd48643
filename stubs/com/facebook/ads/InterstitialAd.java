package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK's interstitial (the SDK is not rebuilt here). No ad
 * ever loads: loadAd reports an error to the listener on the main thread, isAdLoaded stays false and
 * show shows nothing.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    /**
     * The context and placement id are ignored here, while the SDK uses the placement id to choose
     * which ad to fetch.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(InterstitialAd.this, new AdError(1001, "No fill"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
