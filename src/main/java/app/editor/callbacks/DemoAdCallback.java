/*
 * Reacts to a full-screen ad closing on the demo screen. If the activity's done flag was set, it
 * clears the flag and finishes the demo. The other callbacks only log or do nothing.
 */
package app.editor.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import photovideo.slideshow.withmusic.videoeditor.activities.DemoActivity;

public final class DemoAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        DemoActivity demoActivity = this.owner.activity;
        // The flag is cleared before finishDemo, so a later dismissal does not finish the demo a
        // second time.
        if (demoActivity.donePressed) {
            demoActivity.donePressed = false;
            demoActivity.finishDemo();
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    public DemoAdCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }
}
