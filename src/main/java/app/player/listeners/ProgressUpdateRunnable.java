/*
 * Self-rescheduling task that copies the player's current position into the activity and its time
 * label. It reposts itself on the activity's main handler every 50 ms. It stops only when removed
 * from that handler or when the player throws IllegalStateException, in which case it does not
 * repost.
 */
package app.player.listeners;

import android.util.Log;
import android.widget.TextView;

import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

public class ProgressUpdateRunnable implements Runnable {

    public final PlayerAudioActivity activity;

    public final TextView timeView;

    /**
     * Within the Runnable, this instance is invoked,
     * in order to repeatedly refresh the playback progress within the audio panel current update.
     */
    @Override
    public void run() {
        try {
            PlayerAudioActivity playerx = activity;
            playerx.currentPositionMs = playerx.mediaPlayer.getCurrentPosition();

            timeView.setText(activity.formatTime(activity.mediaPlayer.getCurrentPosition()));

            // The log divides by 1000 and truncates, so 12,345 ms is logged as 12.
            Log.e("mediaPlayer", "runnable current_pos: " + (int) (activity.currentPositionMs / 1000d));

            activity.mainHandler.postDelayed(this, 50);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public ProgressUpdateRunnable(PlayerAudioActivity playerx, TextView textView2) {
        activity = playerx;
        timeView = textView2;
    }
}
