// Stand-in for the Google Mobile Ads SDK (not served here): the listener of a native or banner ad load. The
// stand-in only ever reports a failed load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
