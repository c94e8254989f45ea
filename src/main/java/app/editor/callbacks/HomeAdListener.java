package app.editor.callbacks;

import photovideo.slideshow.withmusic.videoeditor.activities.HomeActivity;

/**
 * Both overrides are empty, and the activity argument is not kept.
 */
public class HomeAdListener extends e.c.b.b.a.c_2 {
    public HomeAdListener(HomeActivity activity) {}

    @Override
    public void c(e.c.b.b.a.m loadAdError) {
    }

    @Override
    public void f() {
    }
}
