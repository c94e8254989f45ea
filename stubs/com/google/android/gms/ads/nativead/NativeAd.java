// Stand-in for the Google Mobile Ads SDK (not served here): a loaded native ad, with the parts the
// app shows (its headline and body are the app's AdContent). The stand-in never loads one.
package com.google.android.gms.ads.nativead;

import app.ads.content.AdContent;

public abstract class NativeAd implements AdContent {
    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
