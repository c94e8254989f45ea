/*
 * Facebook interstitial listener for VideoViewActivity that acts only on dismissal. When an exit
 * is pending, it clears the request, finishes the activity and plays a left-to-right slide
 * transition. Every other event is ignored.
 */
package app.editor.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoViewActivity;

public final class VideoViewFbListener implements InterstitialAdListener {
    public final VideoViewActivity activity;

    public VideoViewFbListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (activity.exitRequested) {
            // The flag is cleared before finish, so a repeated dismissal does not finish the
            // activity again.
            activity.exitRequested = false;
            activity.finish();
            activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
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

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
