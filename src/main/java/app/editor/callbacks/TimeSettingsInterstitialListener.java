/*
 * Listens to a Facebook interstitial on the time settings screen. Only dismissal does work,
 * following the same steps as TimeSettingsAdCallback: it re-enables the app-open manager, loads a
 * fresh Facebook ad, then finishes a pending save or a pending save-and-open of the video editor.
 * Errors and loads are only logged.
 */
package app.editor.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.activities.TimeSettingsActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class TimeSettingsInterstitialListener implements InterstitialAdListener {
    public final TimeSettingsActivity activity;

    public TimeSettingsInterstitialListener(TimeSettingsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AppOpenManager appOpenManager = UtilsApp.appOpenManager;
        // The static app-open manager is only changed when it has been set.
        if (appOpenManager != null) {
            appOpenManager.isEnabled = true;
        }

        TimeSettingsActivity settingsActivity = this.activity;
        settingsActivity.loadFacebookAd();
        // Each flag is cleared before its action runs, so a repeated dismissal does not save or
        // navigate again.
        if (this.activity.adPending) {
            this.activity.adPending = false;
            this.activity.saveSettings();
        }

        if (this.activity.waitingForAd) {
            TimeSettingsActivity waitingActivity = this.activity;
            waitingActivity.waitingForAd = false;
            waitingActivity.saveSettings();
            this.activity.openVideoEditor();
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

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
