/*
 * Load callback for the Google interstitial. On success it stores the ad on the activity and
 * attaches AdShownCallback, so dismissal can finish the activity. On failure it clears the stored
 * ad and starts loading a Facebook interstitial instead, wired to FbInterstitialListener.
 */
package app.player.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import android.app.Activity;
import android.util.Log;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;


import app.utils.RemoteConfigStore;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final PlayerAudioActivity activity;

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

        activity.admobInterstitial = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        activity.admobInterstitial.setFullScreenContentCallback(new AdShownCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError mVar) {
        // Either the Google ad or the Facebook fallback ends up in use, because the Google field
        // is nulled before the fallback is built.
        Log.i("TAG", mVar.getMessage());
        activity.admobInterstitial = null;

        Activity hostActivity = activity.activity;
        RemoteConfigStore.getInstance();
        // The ad unit id comes from shared preferences under the same key. The string resource is
        // used only when no stored value exists.
        String defaultAdId = hostActivity.getResources().getString(R.string.KEY_AD_ID_FB_INTERSTITIAL_CHOOSE_AUDIO);
        String adId = hostActivity.getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_FB_INTERSTITIAL_CHOOSE_AUDIO", defaultAdId);
        activity.facebookInterstitial = new InterstitialAd(hostActivity, adId);
        activity.interstitialListener = new FbInterstitialListener(activity);
        activity.facebookInterstitial.loadAd(activity.facebookInterstitial.buildLoadAdConfig().withAdListener(activity.interstitialListener).withCacheFlags(CacheFlag.ALL).build());
    }

    public InterstitialLoadCallback(PlayerAudioActivity playerx) {
        super();
        activity = playerx;
    }
}
