/*
 * Listens to a Facebook interstitial on the demo screen and acts only when it is dismissed. If the
 * demo's done button was pressed, the flag is cleared and the demo is finished; every other ad
 * event is ignored.
 */
package app.editor.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photovideo.slideshow.withmusic.videoeditor.activities.DemoActivity;

public final class DemoAdListener implements InterstitialAdListener {
    public final DemoActivity activity;

    public DemoAdListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The flag is cleared before finishDemo, so a later dismissal with no new done press does
        // not finish the demo a second time.
        if (activity.donePressed) {
            activity.donePressed = false;
            activity.finishDemo();
        }

    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
