/*
 * AdMob full-screen callback for the images interstitial. On dismissal it re-enables the shared
 * AppOpenManager and, if the activity's adShown flag is set, clears the flag and opens the blur
 * screen. Show failures do nothing, and a successful show is only logged.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import android.util.Log;

import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class ImagesFullScreenCallback extends FullScreenContentCallback {
    public final ImagesAdLoadCallback loader;

    public ImagesFullScreenCallback(ImagesAdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = UtilsApp.appOpenManager;
        if (appOpenManager != null) {
            appOpenManager.isEnabled = true;
        }
        // The activity is reached through the load callback that created this object.
        ImagesRecyclerActivity activity = loader.activity;
        if (activity.adShown) {
            activity.adShown = false;
            ImagesRecyclerActivity.openBlurActivity(activity);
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
