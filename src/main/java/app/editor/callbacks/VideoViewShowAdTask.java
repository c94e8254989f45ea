/*
 * Runnable that hides VideoViewActivity's ad status text, then gives the Facebook and AdMob
 * interstitials to AdManager under the "priority" key; the AdMob argument may be null after a
 * failed AdMob load.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.TextView;

import app.utils.AdManager;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoViewActivity;

public final class VideoViewShowAdTask implements Runnable {
    public final VideoViewActivity activity;

    public VideoViewShowAdTask(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TextView adStatusView = activity.adStatusView;
        adStatusView.setVisibility(View.GONE);
        AdManager.getInstance().showAd("priority", activity.facebookInterstitial, activity.admobInterstitial, activity);
    }
}
