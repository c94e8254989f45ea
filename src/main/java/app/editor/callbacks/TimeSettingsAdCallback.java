/*
 * Handles the end of a full-screen ad on the time settings screen, reaching the activity through
 * the owner object. On dismissal it re-enables the app-open manager and starts loading the next
 * interstitial. It then finishes whichever action was waiting on the ad: a plain save, or a save
 * followed by opening the video editor.
 */
package app.editor.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.activities.TimeSettingsActivity.TimeSettingsAdOwner;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class TimeSettingsAdCallback extends FullScreenContentCallback {

    public final TimeSettingsAdOwner owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = UtilsApp.appOpenManager;
        if (appOpenManager != null) {
            appOpenManager.isEnabled = true;
        }

        owner.activity.loadInterstitialAd();
        if (owner.activity.adPending) {
            owner.activity.adPending = false;
            owner.activity.saveSettings();
        }

        // The two flags are checked independently, so when both are set, settings are saved twice
        // before the editor opens.
        if (owner.activity.waitingForAd) {
            owner.activity.waitingForAd = false;
            owner.activity.saveSettings();
            owner.activity.openVideoEditor();

        }
    }
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public TimeSettingsAdCallback(TimeSettingsAdOwner adOwner) {
        owner = adOwner;
    }
}
