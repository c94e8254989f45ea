package app.editor.callbacks;

import photovideo.slideshow.withmusic.videoeditor.activities.ActivityPrivacy;

public final class PrivacyShowAdsTask implements Runnable {
    public final ActivityPrivacy activity;

    public PrivacyShowAdsTask(ActivityPrivacy activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 is VISIBLE; this makes the get-started view appear.
        this.activity.getStartedView.setVisibility(0);
    }
}
