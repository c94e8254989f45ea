/*
 * When the media player is prepared, scrolls the timeline back to its start position and starts
 * playback.
 */
package app.editor.callbacks;

import android.media.MediaPlayer;

import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoEditorActivity activity;
    @Override
    public void onPrepared(MediaPlayer player) {
        // The offset is zeroed before scrolling, so the timeline lands exactly at scrollStart.
        activity.scrollOffset = 0;
        activity.timelineView.scrollTo(activity.scrollStart + activity.scrollOffset, 0);
        activity.startPlayback();
    }
    public VideoPreparedListener(VideoEditorActivity activity) {
        this.activity = activity;
    }
}
