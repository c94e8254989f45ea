/*
 * Ends a trim preview at endMs. If the dialog's player is still playing, it pauses it, rewinds to
 * startMs, shows the play icon and drops other pending play-handler tasks. An
 * IllegalStateException from the player is only logged.
 */
package app.dialogs;

import android.media.MediaPlayer;
import android.widget.ImageView;

import photovideo.slideshow.withmusic.R;

public final class PauseTask implements Runnable {
    public final MusicEditDialog owner;

    public PauseTask(MusicEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            MediaPlayer player = owner.mediaPlayer;
            if (player != null && player.isPlaying()) {
                owner.mediaPlayer.pause();
                owner.mediaPlayer.seekTo((int) owner.startMs);
                ImageView button = owner.playPauseButton;
                if (button != null) {
                    button.setImageResource(R.drawable.ic_play);
                }
                owner.playHandler.removeCallbacksAndMessages(null);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
