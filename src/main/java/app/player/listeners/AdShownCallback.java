/*
 * Handles full-screen events of a loaded Google interstitial. Only dismissal acts: it re-enables
 * the shared app-open manager when present and, if the activity flagged the interstitial as shown,
 * clears that flag and finishes the activity with its result. Failure to show does nothing.
 */
package app.player.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import android.util.Log;


import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;
import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class AdShownCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback parent;

    public AdShownCallback(InterstitialLoadCallback interstitialLoadCallback) {
        super();
        this.parent = interstitialLoadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = UtilsApp.appOpenManager;
        if (appOpenManager != null) {
            appOpenManager.isEnabled = true;
        }
        PlayerAudioActivity activity = parent.activity;
        // The flag is cleared before finishing, so a second dismissal event can't finish again.
        if (activity.interstitialShown) {
            activity.interstitialShown = false;
            activity.finishWithResult();
        }

    }
}
