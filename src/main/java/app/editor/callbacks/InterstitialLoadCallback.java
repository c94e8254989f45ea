/*
 * Loads the demo screen's interstitial with a fallback. A successful load stores the ad on the
 * activity and attaches the full-screen callback. A failed load clears the stored ad and starts a
 * Facebook interstitial whose id comes from the remote config preferences.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import app.utils.RemoteConfigStore;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.DemoActivity;

/**
 * Holds one interstitial at a time: onAdFailedToLoad drops the stored one and loads a Facebook
 * interstitial instead, and onAdLoaded stores the ad it receives.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final DemoActivity activity;

    public InterstitialLoadCallback(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        // The failed ad is dropped so the activity holds no stale interstitial while the Facebook
        // ad loads.
        activity.admobInterstitial = null;
        RemoteConfigStore.getInstance();
        // Ad id from the stored remote config, falling back to the bundled one
        String defaultAdId = activity.getResources().getString(R.string.KEY_AD_ID_FB_INTERSTITIAL_DEMO);
        // The preference key has the same name as the bundled string resource, so the resource
        // value is used until a stored value exists.
        String adId = activity.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE)
                .getString("KEY_AD_ID_FB_INTERSTITIAL_DEMO", defaultAdId);
        activity.facebookInterstitial = new InterstitialAd(activity, adId);
        // The listener is stored on the activity so the Facebook ad's dismissal runs
        // DemoAdListener, which finishes the demo after a done press.
        activity.facebookAdListener = new DemoAdListener(activity);
        InterstitialAd facebookAd = activity.facebookInterstitial;
        // CacheFlag.ALL asks the SDK to cache all of the ad's assets as part of the load.
        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(activity.facebookAdListener).withCacheFlags(CacheFlag.ALL).build());

    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
        // The callback is attached as soon as the ad loads, so it is already in place whenever the
        // ad is later shown.
        activity.admobInterstitial = loadedAd;
        Log.i("TAG", "onAdLoaded");
        (activity.admobInterstitial).setFullScreenContentCallback(new DemoAdCallback(this));
    }
}
