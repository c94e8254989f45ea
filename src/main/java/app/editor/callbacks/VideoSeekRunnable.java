package app.editor.callbacks;

import android.os.Handler;

import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

public final class VideoSeekRunnable implements Runnable {
    public final VideoEditorActivity activity;

    @Override
    public final void run() {
        VideoEditorActivity editorActivity = this.activity;
        // seekTo takes milliseconds, so startTime is narrowed to int here.
        editorActivity.renderer.seekTo((int) editorActivity.startTime);
        if (editorActivity.isPlaying) {
            Handler handler = editorActivity.handler;
            Runnable runnable = editorActivity.playRunnable;
            long endPosition = editorActivity.endTime;
            // Schedules the next loop after the trimmed length. For example, start 2000 and end
            // 5000 post playRunnable 3000 ms later.
            handler.postDelayed(runnable, endPosition - editorActivity.startTime);
        }

    }

    public VideoSeekRunnable(VideoEditorActivity activity) {

        this.activity = activity;
    }


}
