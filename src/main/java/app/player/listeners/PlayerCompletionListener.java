/*
 * Runs when a track finishes. It resets the play window to start at 0 and end at the full
 * duration, seeks back to the start, shows the play icon, and pauses if the player still reports
 * playing. Nothing happens if the activity has no MediaPlayer.
 */
package app.player.listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayerAudioActivity activity;
    public final ImageView playButton;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {

        PlayerAudioActivity playerx = this.activity;
        ImageView playButton = this.playButton;
        if (playerx.mediaPlayer != null) {
            playerx.startTimeMs = 0;
            playerx.currentPositionMs = 0.0;
            // The end is reset to the full track length, so a range chosen earlier on the seek bar
            // is dropped after completion.
            playerx.endTimeMs = (long) mediaPlayer.getDuration();

            mediaPlayer.seekTo((int) playerx.startTimeMs);
            playButton.setImageResource(R.drawable.ic_play);
            if (playerx.mediaPlayer.isPlaying()) {
                playerx.mediaPlayer.pause();
            }
        }
    }

    public PlayerCompletionListener(PlayerAudioActivity activity, ImageView imageView) {

        this.activity = activity;
        playButton = imageView;
    }
}
