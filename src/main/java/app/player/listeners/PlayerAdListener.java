package app.player.listeners;

import e.c.b.b.a.m;

import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

/**
 * Ad listener whose overrides do nothing; the activity passed in is not kept.
 */
public class PlayerAdListener extends e.c.b.b.a.c_2 {


    public PlayerAdListener(PlayerAudioActivity playerx) {

    }

    @Override
    public void c(m mVar) {
    }

    @Override
    public void f() {

    }
}
