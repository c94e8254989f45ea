package app.editor.callbacks;

import android.view.View;

import app.utils.AdManager;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

public final class ImagesShowAdTask implements Runnable {
    public final ImagesRecyclerActivity activity;

    public ImagesShowAdTask(ImagesRecyclerActivity activity) {
        this.activity = activity;
    }

    /**
     * interstitialLoader is null after a failed load. AdManager gets both ads with the "priority"
     * key. When neither ad can be shown, the blur screen opens straight away.
     */
    @Override
    public final void run() {
        activity.adStatusText.setVisibility(View.GONE);
        if (!AdManager.getInstance().showAd("priority", activity.interstitialAd, activity.interstitialLoader, activity.hostActivity)) {
            activity.adShown = false;
            ImagesRecyclerActivity.openBlurActivity(activity);
        }
    }
}
