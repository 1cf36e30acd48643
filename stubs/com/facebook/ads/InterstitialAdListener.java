package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's interstitial listener (the SDK is not rebuilt here).
 */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onAdClicked(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onLoggingImpression(Ad ad);
}
