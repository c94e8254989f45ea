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
     * key.
     */
    @Override
    public final void run() {
        activity.adStatusText.setVisibility(View.GONE);
        AdManager.getInstance().showAd("priority", activity.interstitialAd, activity.interstitialLoader, activity.hostActivity);
    }
}
