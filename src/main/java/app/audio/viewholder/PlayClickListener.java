/*
 * Toggles playback of the host activity's MediaPlayer from a player row's play/pause button. Each
 * accepted click blocks further clicks on that holder for 800 ms, until EnableClickRunnable lifts
 * the block. Pausing cancels everything queued on the activity's playbackHandler. Starting
 * playback schedules the activity's stopTask so that playback stops at endTimeMs.
 */
package app.audio.viewholder;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.audio.model.PlayerHost;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

public final class PlayClickListener implements View.OnClickListener {

    public final PlayerViewHolder holder;
    public final PlayerHost host;
    public final int position;

    public PlayClickListener(PlayerViewHolder holder, PlayerHost host, int position) {
        this.holder = holder;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        PlayerViewHolder holder = this.holder;
        PlayerHost host = this.host;
        int position = this.position;

        // A click that arrives while the block is on is dropped entirely, with no state change.
        if (!holder.clickEnabled) return;

        holder.clickEnabled = false;
        new Handler().postDelayed(new EnableClickRunnable(holder), 800L);

        ImageView btn = holder.playPauseButton;
        PlayerAudioActivity activity = (PlayerAudioActivity) host;
        // The song row is found by the layout position captured when this listener was made; it is
        // null when that row is not laid out, so its play status is changed only if present.
        AudioViewHolder imageHolder = (AudioViewHolder) activity.recyclerView.findViewHolderForLayoutPosition(position);
        MediaPlayer player = activity.mediaPlayer;

        if (player != null && player.isPlaying()) {
            // Currently playing: pause
            if (imageHolder != null) imageHolder.playStatus.setVisibility(View.INVISIBLE);
            activity.mediaPlayer.pause();
            btn.setImageResource(R.drawable.ic_play);
            activity.playbackHandler.removeCallbacksAndMessages(null);
        } else {
            // Paused or not started yet: play. With no player there is nothing to play or stop.
            if (activity.mediaPlayer == null) return;
            activity.mediaPlayer.start();

            if (imageHolder != null) imageHolder.playStatus.setVisibility(View.VISIBLE);

            btn.setImageResource(R.drawable.ic_pause);

            // Schedule the stop at the end time (end - current)
            long currentPos = activity.mediaPlayer.getCurrentPosition(); // ms
            long clop = activity.endTimeMs - currentPos;

            activity.playbackHandler.postDelayed(activity.stopTask, clop);
        }
    }
}
