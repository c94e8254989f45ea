// Stand-in for the Google Mobile Ads SDK (not served here): a loaded native ad, with the parts the
// app shows. The stand-in never loads one.
package com.google.android.gms.ads.nativead;

import app.ads.content.AdContent;

public abstract class NativeAd implements AdContent {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    @Override
    public String getText() {
        return getHeadline();
    }

    @Override
    public String getLabel() {
        return getBody();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
