/*
 * Handles the full-screen ad on the video view screen. On dismissal, if an exit was requested, it
 * clears that request and finishes the activity with a slide animation; the other events only log
 * or do nothing.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import android.util.Log;

import photovideo.slideshow.withmusic.R;

public final class VideoViewAdCallback extends FullScreenContentCallback {
    public final VideoViewAdLoadCallback owner;

    public VideoViewAdCallback(VideoViewAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // The exit request is reset before finishing, so a dismissal without a new request leaves
        // the screen open.
        if (owner.activity.exitRequested) {
            owner.activity.exitRequested = false;
            owner.activity.finish();
            // Called right after finish, so the slide animations apply to the screen that is
            // closing.
            owner.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
