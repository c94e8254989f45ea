/*
 * Posted runnable that hides the activity's ad status text and then asks the shared AdManager to
 * show an interstitial, passing the "priority" key and both the Facebook and Google interstitials
 * held by the activity.
 */
package app.player.listeners;

import android.view.View;

import app.utils.AdManager;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

public final class HideViewRunnable implements Runnable {
    public final PlayerAudioActivity activity;

    @Override
    public final void run() {

        PlayerAudioActivity playerx = this.activity;
        playerx.adStatusText.setVisibility(View.GONE);

        AdManager.getInstance().showAd("priority", playerx.facebookInterstitial, playerx.admobInterstitial, playerx.activity);

    }

    public HideViewRunnable(PlayerAudioActivity activity2) {
        this.activity = activity2;
    }
}
