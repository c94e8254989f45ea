/*
 * Google banner ad listener whose callbacks and constructor do nothing. The activity passed in is
 * not kept.
 */
package app.player.listeners;


import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

public class PlayerAdListener extends AdListener {


    public PlayerAdListener(PlayerAudioActivity playerx) {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError mVar) {
    }

    @Override
    public void onAdLoaded() {

    }
}
