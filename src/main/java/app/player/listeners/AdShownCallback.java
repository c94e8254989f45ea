package app.player.listeners;

import android.util.Log;

import e.c.b.b.a.l;

import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;
import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

/**
 * Callbacks attached to the interstitial stored by InterstitialLoadCallback.
 */
public class AdShownCallback extends l {

    public final InterstitialLoadCallback parent;

    public AdShownCallback(InterstitialLoadCallback interstitialLoadCallback) {
        super();
        this.parent = interstitialLoadCallback;
    }

    @Override
    public void b(e.c.b.b.a.a adError) {
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * Re-enables the app-open manager, then finishes with a result only if the shown flag is set;
     * clearing it first allows one finish.
     */
    @Override
    public void a() {
        AppOpenManager appOpenManager = UtilsApp.appOpenManager;
        if (appOpenManager != null) {
            appOpenManager.isEnabled = true;
        }
        PlayerAudioActivity activity = parent.activity;
        if (activity.interstitialShown) {
            activity.interstitialShown = false;
            activity.finishWithResult();
        }

    }
}
