/*
 * Handles the full-screen ad on the home screen. On dismissal it turns the shared app-open manager
 * back on, asks for the next interstitial, and opens the image picker once if a generate request
 * was waiting.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import android.util.Log;

import photovideo.slideshow.withmusic.videoeditor.activities.HomeActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class HomeAdCallback extends FullScreenContentCallback {
    public final HomeActivity.AdListener owner;

    public HomeAdCallback(HomeActivity.AdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (UtilsApp.appOpenManager != null) {
            UtilsApp.appOpenManager.isEnabled = true;
        }
        // The next interstitial is requested on every dismissal, before the pending action runs.
        owner.activity.loadAdmobInterstitial();
        // The flag is a one-shot request: it is reset before the picker opens, so one press opens
        // the picker at most once.
        if (owner.activity.generateRequested) {
            owner.activity.generateRequested = false;
            owner.activity.openImagePicker();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
