/*
 * Click listener that forwards a view click to the player activity's back handling, so a toolbar
 * or button acts like the system back key.
 */
package app.player.listeners;

import android.view.View;

import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

public final class BackPressListener implements View.OnClickListener {
    public final PlayerAudioActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackPressListener(PlayerAudioActivity playerx) {
        this.activity = playerx;
    }
}
