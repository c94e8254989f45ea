/*
 * Listens to a Facebook interstitial in the video editor. Dismissal re-enables the app-open
 * manager and returns control to the activity through proceedAfterAd. Errors and loads are only
 * logged; clicks, impressions and display are ignored.
 */
package app.editor.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class VideoEditorInterstitialListener implements InterstitialAdListener {
    public final VideoEditorActivity activity;

    public VideoEditorInterstitialListener(VideoEditorActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AppOpenManager appOpenManager = UtilsApp.appOpenManager;
        if (appOpenManager != null) {
            appOpenManager.isEnabled = true;
        }

        VideoEditorActivity editorActivity = this.activity;
        // Unlike the time settings listener, this one loads no new ad and checks no flags;
        // everything after the ad is left to proceedAfterAd.
        editorActivity.proceedAfterAd();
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

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
