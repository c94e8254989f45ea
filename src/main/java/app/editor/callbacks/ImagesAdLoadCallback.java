/*
 * Handles the AdMob interstitial load for ImagesRecyclerActivity. A successful load is stored as
 * interstitialLoader with a full-screen callback attached. A failure clears it and switches the
 * activity to a Facebook interstitial whose ad id comes from the remote-config preferences.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import android.app.Activity;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

import java.util.Objects;

import app.utils.RemoteConfigStore;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

public class ImagesAdLoadCallback extends InterstitialAdLoadCallback {
    public final ImagesRecyclerActivity activity;

    public ImagesAdLoadCallback(ImagesRecyclerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        // Clearing the loader marks the AdMob ad as unavailable before the fallback is built, so
        // later show calls receive null for it.
        activity.interstitialLoader = null;
        Activity hostActivity = activity.hostActivity;
        RemoteConfigStore remoteConfigStore = RemoteConfigStore.getInstance();
        String defaultAdId = hostActivity.getResources().getString(R.string.KEY_AD_ID_FB_INTERSTITIAL_REARRANGE_IMAGES);
        Objects.requireNonNull(remoteConfigStore);
        // The id is read from the remote_config_preferences file in private mode (0), and the
        // string resource is used when the key is absent.
        String adId = hostActivity.getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_FB_INTERSTITIAL_REARRANGE_IMAGES", defaultAdId);
        activity.interstitialAd = new InterstitialAd(hostActivity, adId);
        activity.interstitialAdListener = new ImagesFbInterstitialListener(activity);
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        activity.interstitialLoader = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // The full-screen callback receives this loader, through which it reaches the activity on
        // dismissal.
        activity.interstitialLoader.setFullScreenContentCallback(new ImagesFullScreenCallback(this));
    }
}
