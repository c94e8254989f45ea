package app.audio.state;

import e.c.b.b.a.a;
import e.c.b.b.a.l;

import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;

public class AppOpenAdCallback extends l {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Drops the used ad and clears the showing flag before loadAd, so a fresh ad is requested.
     */
    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd();
    }

    @Override
    public void b(a adError) {
    }

    @Override
    public void c() {
        // Stays true until a() clears it.
        AppOpenManager.isAdShowing = true;
    }
}
