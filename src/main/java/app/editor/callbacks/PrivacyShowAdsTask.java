/*
 * Runnable that makes ActivityPrivacy's get-started view visible; because it changes a view, it
 * has to run on the main thread.
 */
package app.editor.callbacks;

import android.view.View;

import photovideo.slideshow.withmusic.videoeditor.activities.ActivityPrivacy;

public final class PrivacyShowAdsTask implements Runnable {
    public final ActivityPrivacy activity;

    public PrivacyShowAdsTask(ActivityPrivacy activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This makes the get-started view appear.
        this.activity.getStartedView.setVisibility(View.VISIBLE);
    }
}
