package app.editor.callbacks;

import com.google.android.gms.ads.LoadAdError;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import app.utils.RemoteConfigStore;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.DemoActivity;

/**
 * Holds one interstitial at a time: method a drops the stored one and loads a Facebook
 * interstitial instead, and method b stores the object it receives.
 */
public final class InterstitialLoadCallback extends e.c.b.b.a.z.b {
    public final DemoActivity activity;

    public InterstitialLoadCallback(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        activity.admobInterstitial = null;
        RemoteConfigStore.getInstance();
        // Ad id from the stored remote config, falling back to the bundled one
        String defaultAdId = activity.getResources().getString(R.string.KEY_AD_ID_FB_INTERSTITIAL_DEMO);
        String adId = activity.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE)
                .getString("KEY_AD_ID_FB_INTERSTITIAL_DEMO", defaultAdId);
        // Replaces any earlier Facebook interstitial; its listener finishes the demo when the ad
        // is dismissed after done was pressed.
        activity.facebookInterstitial = new InterstitialAd(activity, adId);
        activity.facebookAdListener = new DemoAdListener(activity);
        InterstitialAd facebookAd = activity.facebookInterstitial;
        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(activity.facebookAdListener).withCacheFlags(CacheFlag.ALL).build());

    }

    @Override
    public void b(Object interstitialAd) {
        // The cast throws ClassCastException if the object is of any other type.
        e.c.b.b.a.z.a loadedAd = (e.c.b.b.a.z.a) interstitialAd;
        activity.admobInterstitial = loadedAd;
        Log.i("TAG", "onAdLoaded");
        (activity.admobInterstitial).b(new DemoAdCallback(this));
    }
}
