package app.editor.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.activities.ActivityPrivacy;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class PrivacyAdCallback extends FullScreenContentCallback {





    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = UtilsApp.appOpenManager;
        if (appOpenManager != null) {
            // Here isEnabled is set to false, not true, before moving to the next screen.
            appOpenManager.isEnabled = false;
        }

        activity.openNextScreen();

    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Both this and onAdShowedFullScreenContent() drop the stored ad reference.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

        activity.interstitialAd = null;
    }

    public final ActivityPrivacy activity;

    public PrivacyAdCallback( ActivityPrivacy activity) {

        this.activity = activity;
    }


}
