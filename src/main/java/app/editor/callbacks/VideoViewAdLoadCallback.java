/*
 * Loads the video-view interstitial. An AdMob success is stored in admobInterstitial with a
 * VideoViewAdCallback attached. A failure clears it and loads a Facebook interstitial instead,
 * with the ad id read from the remote-config preferences and every cache flag set.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import android.util.Log;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import java.util.Objects;

import app.utils.RemoteConfigStore;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoViewActivity;

public final class VideoViewAdLoadCallback extends InterstitialAdLoadCallback {
    public final VideoViewActivity activity;

    public VideoViewAdLoadCallback(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        // Clearing the field before the fallback means the show task passes null for the AdMob ad
        // until a later load succeeds.
        activity.admobInterstitial = null;
        RemoteConfigStore remoteConfigStore = RemoteConfigStore.getInstance();
        String defaultAdId = activity.getResources().getString(R.string.KEY_AD_ID_FB_INTERSTITIAL_VIDEO_VIEW);
        Objects.requireNonNull(remoteConfigStore);
        // The id is read from the private-mode (0) preferences, and the string resource is the
        // default when the key is missing.
        String adId = activity.getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_FB_INTERSTITIAL_VIDEO_VIEW", defaultAdId);
        activity.facebookInterstitial = new InterstitialAd(activity, adId);
        activity.facebookAdListener = new VideoViewFbListener(activity);
        InterstitialAd interstitialAd = activity.facebookInterstitial;
        InterstitialAd facebookInterstitial = activity.facebookInterstitial;
        // Both locals name the same object. The load config attaches facebookAdListener and
        // CacheFlag.ALL, which asks for caching of every asset type.
        interstitialAd.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(activity.facebookAdListener).withCacheFlags(CacheFlag.ALL).build());
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        activity.admobInterstitial = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        activity.admobInterstitial.setFullScreenContentCallback(new VideoViewAdCallback(this));
    }
}
