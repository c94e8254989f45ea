package app.player.listeners;

import android.media.MediaPlayer;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

/**
 * The activity's stopTask: runs when playback reaches the end of the chosen range.
 */
public final class PlaybackStopRunnable implements Runnable {
    public final PlayerAudioActivity activity;

    public PlaybackStopRunnable(PlayerAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            MediaPlayer player = activity.mediaPlayer;
            if (player != null && player.isPlaying()) {
                player.pause();
                // Rewinds to the range start, so the next play starts there.
                player.seekTo((int) activity.startTimeMs);
                if (activity.currentPlayButton != null) {
                    activity.currentPlayButton.setImageResource(R.drawable.ic_play);
                }
                activity.playbackHandler.removeCallbacksAndMessages(null);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
