/*
 * Connects the child row's range seek bar to the shared playback state. User drags store the left
 * and right thumbs, given in seconds, as the activity's start and end times in milliseconds. When
 * a drag ends, playback pauses at the new start, the play icon and parent status are reset, and
 * pending messages on the activity's playback handler are dropped.
 */
package app.player.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.audio.viewholder.AudioViewHolder;
import app.seekbar.RangeSeekCallback;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;
import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;

public class RangeSeekChangeListener implements RangeSeekCallback {

    public final PlayerAudioActivity activity;

    public final AudioViewHolder holder;

    public final ImageView playButton;


    public RangeSeekChangeListener(
            PlayerAudioActivity playerx,
            AudioViewHolder holder,
            ImageView imageView
    ) {
        activity = playerx;
        this.holder = holder;
        this.playButton = imageView;
    }

    /**
     * A drag start needs no action, since the new range is applied when the drag ends.
     */
    @Override
    public void onStartTrackingTouch(RangeSeekBarCustom seekBar, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBarCustom seekBar, boolean isLeft) {

        Log.e("onPlayPauseClick", "startFrom: " + activity.startTimeMs);
        Log.e("onPlayPauseClick", "endAt: " + activity.endTimeMs);

        // Playback is not resumed here; the user has to press play again to start from the new
        // start time.
        if (activity.mediaPlayer != null) {

            if (holder != null) {
                holder.playStatus.setVisibility(View.INVISIBLE);
            }

            playButton.setImageResource(R.drawable.ic_play);
            activity.mediaPlayer.pause();
            activity.mediaPlayer.seekTo((int) activity.startTimeMs);
            // This clears playbackHandler, not mainHandler, so the ProgressUpdateRunnable on
            // mainHandler keeps running.
            activity.playbackHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onRangeChanged(RangeSeekBarCustom view, float leftValue, float rightValue, boolean isFromUser) {

        // Only user drags update the window. The setValue call made during binding therefore
        // leaves startTimeMs and endTimeMs unchanged.
        if (isFromUser) {

            Log.e("mediaPlayer", "leftValue: " + (1000 * leftValue));
            Log.e("mediaPlayer", "rightValue: " + rightValue);
            // Thumb values in seconds become milliseconds. For example, 12.5 gives 12,500, and the
            // long cast truncates any fraction below 1 ms.
            activity.startTimeMs = (long) (1000 * leftValue);
            activity.endTimeMs = (long) (1000 * rightValue);

        }


    }
}
