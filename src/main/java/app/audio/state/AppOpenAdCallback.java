/*
 * Reacts to the full-screen lifecycle of an app-open ad shown through AppOpenManager. Showing the
 * ad sets the shared static isAdShowing flag. Dismissing it clears that flag, drops the manager's
 * current ad and asks the manager to load the next one.
 */
package app.audio.state;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Stays true until onAdDismissedFullScreenContent() clears it.
        AppOpenManager.isAdShowing = true;
    }
}
