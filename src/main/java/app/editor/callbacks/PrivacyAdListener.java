/*
 * Load callbacks for an ad on the privacy screen. Both bodies are empty, and the constructor does
 * not keep the activity it receives.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import photovideo.slideshow.withmusic.videoeditor.activities.ActivityPrivacy;

public class PrivacyAdListener extends AdListener {
    @Override

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }


    @Override
    public void onAdLoaded() {
    }

    public PrivacyAdListener(ActivityPrivacy activityPrivacy) {
    }
}
