/*
 * Facebook interstitial listener for ImagesRecyclerActivity that acts only on dismissal. It
 * re-enables the shared AppOpenManager, loads the next interstitial, and opens the blur screen if
 * adShown is still set. Error and load events are only logged.
 */
package app.editor.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class ImagesFbInterstitialListener implements InterstitialAdListener {

    public final ImagesRecyclerActivity activity;

    public ImagesFbInterstitialListener(ImagesRecyclerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AppOpenManager appOpenManager = UtilsApp.appOpenManager;
        // The manager is null-checked because UtilsApp.appOpenManager may be unset.
        if (appOpenManager != null) {
            appOpenManager.isEnabled = true;
        }
        activity.loadInterstitialAd();
        if (activity.adShown) {
            // adShown is reset before openBlurActivity, so one ad leads to at most one blur screen
            // launch.
            activity.adShown = false;
            ImagesRecyclerActivity.openBlurActivity(activity);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("onError", "onError fb");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("onError", "onAdLoaded fb");
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
