/*
 * Runs one playback tick of the editor timeline; each tick adds 100 to the activity's time counter
 * on the UI thread. If playback has stopped, the tick pauses the media player, shows the play icon
 * and cancels the timer. If the user is scrolling the timeline, it stops and rewinds everything.
 * Otherwise it moves the scroll position one step, starts the player when needed, and stops at the
 * end of the timeline. All state is shared through fields on the activity, and the task ends its
 * own timer by cancelling it.
 */
package app.editor.callbacks;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

public class PlaybackTicker extends TimerTask{
    public final VideoEditorActivity activity;
    /**
     * The Timer that runs this task; it is cancelled from inside the tick to stop further ticks.
     */
    public final Timer timer;

    public PlaybackTicker(VideoEditorActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Each tick advances the timeline on the UI thread and keeps the player in step with it
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The counter grows even on a tick that then stops playback.
                activity.timeCounter += 100;
                // This branch falls through to the play-icon reset and timer cancel at the end of
                // the runnable.
                if (!activity.isPlaying) {
                    activity.handler.removeCallbacksAndMessages(null);
                    if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                        activity.mediaPlayer.pause();
                    }
                } else if (!activity.isPlaying || activity.timelineView.isScrolling) {
                    Log.e("Threadelse", "start scroll init" + activity.scrollPosition);
                    activity.handler.removeCallbacksAndMessages(null);
                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer.isPlaying()) {
                            activity.mediaPlayer.pause();
                        }
                        activity.mediaPlayer.seekTo((int) activity.startTime);
                    }
                    // isPlaying is true here, so the toggle sets it to false.
                    activity.isPlaying = !activity.isPlaying;
                    activity.scrollPosition = 0;
                    // The scroll offset is kept, so "start" means the offset position and not
                    // pixel 0.
                    activity.timelineView.scrollTo(0 + activity.scrollOffset, 0);
                    activity.playButton.setVisibility(View.VISIBLE);
                    activity.playButton.setImageDrawable(activity.getDrawable(R.drawable.ic_play_with_circle));
                    // The return skips the shared reset at the end, because this branch has
                    // already done it.
                    timer.cancel();
                    return;
                } else {
                    activity.playButton.setImageDrawable(activity.getDrawable(R.drawable.ic_pause_with_circle));
                    // The position moves by the timeline's 100 ms each tick; a negative result is
                    // clamped to zero with the player rewound to startTime.
                    activity.scrollPosition += activity.timelineView.pixelsPer100Ms;
                    if (activity.scrollPosition < 0) {
                        activity.handler.removeCallbacksAndMessages(null);
                        if (activity.mediaPlayer != null) {
                            if (activity.mediaPlayer.isPlaying()) {
                                activity.mediaPlayer.pause();
                            }
                            activity.mediaPlayer.seekTo((int) activity.startTime);
                        }
                        activity.scrollPosition = 0;
                    } else if (activity.scrollPosition >= activity.timelineView.getTotalGroupWidth()) {
                        // Reached the end of the timeline: stop playback and rewind
                        activity.handler.removeCallbacksAndMessages(null);
                        if (activity.mediaPlayer != null) {
                            if (activity.mediaPlayer.isPlaying()) {
                                activity.mediaPlayer.pause();
                            }
                            activity.mediaPlayer.seekTo((int) activity.startTime);
                        }
                        activity.scrollPosition = activity.timelineView.getTotalGroupWidth();
                        // isPlaying is true in this branch, so the toggle stops playback.
                        activity.isPlaying = !activity.isPlaying;
                        activity.scrollPosition = 0;
                        activity.timelineView.scrollTo(0 + activity.scrollOffset, 0);
                        activity.playButton.setVisibility(View.VISIBLE);
                        activity.playButton.setImageDrawable(activity.getDrawable(R.drawable.ic_play_with_circle));
                        timer.cancel();
                    } else {
                        if (activity.mediaPlayer != null && !activity.mediaPlayer.isPlaying()) {
                            // The play runnable is posted for the remaining span, then the player
                            // starts; e.g. duration 30000 and startTime 5000 schedule it 25000 ms
                            // later.
                            activity.handler.postDelayed(activity.playRunnable, ((long) activity.duration) - activity.startTime);
                            activity.mediaPlayer.start();
                        }
                        // The counter wraps to zero once it covers the same span; with a 25000 ms
                        // span that is after 250 ticks.
                        if (activity.timeCounter >= ((long) activity.duration) - activity.startTime) {
                            Log.e("threadChecker", "timeCounter: " + activity.timeCounter + " end_time: " + activity.endTime);
                            activity.timeCounter = 0;
                        }
                    }
                    // The offset is added so the visible position lines up with the offset used
                    // when rewinding.
                    activity.timelineView.scrollTo(activity.scrollPosition + activity.scrollOffset, 0);
                    return;
                }
                // Only the not-playing branch reaches these lines.
                activity.playButton.setVisibility(View.VISIBLE);
                activity.playButton.setImageDrawable(activity.getDrawable(R.drawable.ic_play_with_circle));
                timer.cancel();
            }
        });
    }
}
