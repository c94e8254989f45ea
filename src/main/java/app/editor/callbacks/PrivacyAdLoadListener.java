/*
 * Stores a loaded interstitial on the privacy activity. When loading fails, it logs the error
 * message and sets that field to null.
 */
package app.editor.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import photovideo.slideshow.withmusic.videoeditor.activities.ActivityPrivacy;

public class PrivacyAdLoadListener extends InterstitialAdLoadCallback {

    public final ActivityPrivacy activity;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("TAG", loadAdError.getMessage());
        // Resetting to null means a failed load leaves no earlier ad in the field.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.e("TAG", "onAdLoaded");
    }

    public PrivacyAdLoadListener(ActivityPrivacy activity) {
        this.activity = activity;
    }
}
