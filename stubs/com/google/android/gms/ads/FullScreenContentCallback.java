// Stand-in for the Google Mobile Ads SDK (not served here): callbacks of a full-screen ad. The
// stand-in never shows an ad, so nothing calls them.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
