/*
 * Facebook interstitial listener used as the fallback ad path for the player activity. On
 * dismissal it re-enables the shared app-open manager and, only if the shown flag is set, clears
 * it and finishes the activity with its result. Load and error events are only logged, and the
 * other events are ignored.
 */
package app.player.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;
import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class FbInterstitialListener implements InterstitialAdListener {

    public final PlayerAudioActivity activity;

    public FbInterstitialListener(PlayerAudioActivity playerx) {

        activity = playerx;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AppOpenManager appOpenManager = UtilsApp.appOpenManager;
        if (appOpenManager != null) {
            appOpenManager.isEnabled = true;
        }
        if (activity.interstitialShown) {
            activity.interstitialShown = false;
            activity.finishWithResult();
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
    public void onInterstitialDisplayed(Ad ad) {
    }
}
