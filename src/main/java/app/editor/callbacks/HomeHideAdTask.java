/*
 * Runnable that hides HomeActivity's showing-ad text and then hands both home interstitials and
 * the host activity to the shared AdManager under the "priority" key.
 */
package app.editor.callbacks;

import android.view.View;

import app.utils.AdManager;
import photovideo.slideshow.withmusic.videoeditor.activities.HomeActivity;

public final class HomeHideAdTask implements Runnable {
    public final HomeActivity activity;

    public HomeHideAdTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = this.activity;
        // The label is hidden before showAd is called.
        homeActivity.showingAdText.setVisibility(View.GONE);
        AdManager.getInstance().showAd("priority", homeActivity.facebookInterstitial, homeActivity.admobInterstitial, homeActivity.hostActivity);
    }
}
