/*
 * Hides the video editor's "showing ad" view. It then asks the shared AdManager to show an ad with
 * the "priority" key, the activity's two stored interstitials and its host activity, the same
 * steps HidePanelRunnable takes on the time settings screen.
 */
package app.editor.callbacks;

import android.view.View;

import app.utils.AdManager;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

public final class VideoEditorHideRunnable implements Runnable {
    public final VideoEditorActivity activity;

    @Override
    public final void run() {
        VideoEditorActivity editorActivity = this.activity;
        editorActivity.showingAdView.setVisibility(View.GONE);
        AdManager adManager = AdManager.getInstance();
        adManager.showAd("priority", editorActivity.interstitialAd, editorActivity.admobInterstitialAd, editorActivity.hostActivity);
    }

    public VideoEditorHideRunnable(VideoEditorActivity activity) {

        this.activity = activity;
    }


}
