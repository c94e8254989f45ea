package app.editor.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import photovideo.slideshow.withmusic.videoeditor.activities.ActivityPrivacy;

public class PrivacyAdLoadListener extends e.c.b.b.a.z.b {

    public final ActivityPrivacy activity;

    @Override
    public void a(LoadAdError loadAdError) {
        // On failure the field is cleared, so the activity sees null instead of an earlier ad.
        Log.e("TAG", loadAdError.getMessage());
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object adObject) {
        // The loaded object must be an e.c.b.b.a.z.a, or this cast throws.
        e.c.b.b.a.z.a interstitialAd = (e.c.b.b.a.z.a) adObject;
        activity.interstitialAd = interstitialAd;
        Log.e("TAG", "onAdLoaded");
    }

    public PrivacyAdLoadListener(ActivityPrivacy activity) {
        this.activity = activity;
    }
}
