package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener (the SDK is not rebuilt here). a() is told when
 * an ad closes, c() when the user leaves the app, d() when an ad opens, e() when an ad loads.
 */
public class AdListener {
    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
