/*
 * Runnable that calls the splash activity's playStoreInstalled step when a Handler or thread runs
 * it.
 */
package app.editor.callbacks;

import photovideo.slideshow.withmusic.videoeditor.activities.SplashActivity;

public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        splashActivity.playStoreInstalled();
    }

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

}
