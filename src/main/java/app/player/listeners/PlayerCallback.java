/*
 * Collapse listener whose only role is to give ExpandableAudioAdapter.collapseParentItem access to
 * the player activity and its MediaPlayer.
 */
package app.player.listeners;

import app.player.adapter.ExpandableAudioAdapter;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

public class PlayerCallback implements ExpandableAudioAdapter.AdapterListener {

    public final PlayerAudioActivity activity;

    public PlayerCallback(PlayerAudioActivity playerx) {

        activity = playerx;
    }
}
