/*
 * Facebook interstitial listener for HomeActivity that acts only on dismissal. It turns the shared
 * AppOpenManager back on, loads the next interstitial, and carries out a pending image-picker
 * request. Errors and loads are only logged.
 */
package app.editor.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.activities.HomeActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class HomeFbInterstitialListener implements InterstitialAdListener {

    public final HomeActivity activity;

    public HomeFbInterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AppOpenManager appOpenManager = UtilsApp.appOpenManager;
        // UtilsApp.appOpenManager may be null, so the flag is set only when a manager exists.
        if (appOpenManager != null) {
            appOpenManager.isEnabled = true;
        }
        activity.loadFacebookInterstitial();
        if (activity.generateRequested) {
            // The request flag is cleared before openImagePicker, so a later dismissal does not
            // open the picker a second time.
            activity.generateRequested = false;
            activity.openImagePicker();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("onError", "onError fb");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("onAdLoaded", "onAdLoaded fb");
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
