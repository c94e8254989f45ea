package app.editor.callbacks;

import android.os.Handler;

import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

public final class VideoSeekRunnable implements Runnable {
    public final VideoEditorActivity activity;

    @Override
    public final void run() {
        VideoEditorActivity editorActivity = this.activity;
        // VideoView.seekTo takes milliseconds, so startPosition is narrowed to int here.
        editorActivity.videoView.seekTo((int) editorActivity.startPosition);
        if (editorActivity.isPlaying) {
            Handler handler = editorActivity.playbackHandler;
            Runnable runnable = editorActivity.playbackRunnable;
            long endPosition = editorActivity.endPosition;
            // Schedules the next loop after the trimmed length. For example, start 2000 and end
            // 5000 post playbackRunnable 3000 ms later.
            handler.postDelayed(runnable, endPosition - editorActivity.startPosition);
        }

    }

    public VideoSeekRunnable(VideoEditorActivity activity) {

        this.activity = activity;
    }


}
