/*
 * Hides the time settings screen's "showing ad" text. It then asks the shared AdManager to show an
 * ad with the "priority" key, the activity's two stored interstitials and its host activity.
 */
package app.editor.callbacks;

import android.view.View;

import app.utils.AdManager;
import photovideo.slideshow.withmusic.videoeditor.activities.TimeSettingsActivity;

public final class HidePanelRunnable implements Runnable {
    public final TimeSettingsActivity activity;

    @Override
    public final void run() {
        TimeSettingsActivity settingsActivity = this.activity;
        settingsActivity.showingAdText.setVisibility(View.GONE);
        AdManager.getInstance().showAd("priority", settingsActivity.interstitialAd, settingsActivity.admobInterstitialAd, settingsActivity.hostActivity);
    }

    public HidePanelRunnable(TimeSettingsActivity activity) {

        this.activity = activity;
    }


}
