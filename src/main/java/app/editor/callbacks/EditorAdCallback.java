/*
 * Handles the full-screen ad on the video editor screen. When the ad is dismissed, the shared
 * app-open manager is turned back on if it exists, and the editor then carries on with the action
 * that was waiting on the ad.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import android.util.Log;

import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class EditorAdCallback extends FullScreenContentCallback {
    public final VideoEditorActivity.AdListener owner;

    public EditorAdCallback(VideoEditorActivity.AdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The null check lets the dismissal still reach the editor when no app-open manager was
        // ever created.
        if (UtilsApp.appOpenManager != null) {
            UtilsApp.appOpenManager.isEnabled = true;
        }
        owner.activity.proceedAfterAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
