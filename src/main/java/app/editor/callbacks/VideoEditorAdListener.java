/*
 * Switches the video editor's banner area on the load result. Success hides the placeholder and
 * shows the banner. Failure hides the banner and leaves the placeholder as it was.
 */
package app.editor.callbacks;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

public class VideoEditorAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.bannerAdView.setVisibility(View.GONE);// HIDE AD VIEW IF ONLY LOAD FAILED
    }

    @Override
    public void onAdLoaded() {
        activity.bannerPlaceholder.setVisibility(View.GONE); // SHOW AD VIEW IF ONLY LOAD SUCCESS
        activity.bannerAdView.setVisibility(View.VISIBLE);
    }

    public final VideoEditorActivity activity;

    public VideoEditorAdListener(VideoEditorActivity activity) {
        this.activity = activity;
    }


}
