package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request (the SDK is not rebuilt here): it carries nothing.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
