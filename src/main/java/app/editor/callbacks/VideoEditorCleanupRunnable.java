/*
 * Hides the editor's controls when playback is running, then clears the hide handler's queue.
 */
package app.editor.callbacks;

import android.view.View;

import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

public final class VideoEditorCleanupRunnable implements Runnable {
    public final VideoEditorActivity activity;

    @Override
    public final void run() {
        VideoEditorActivity editorActivity = this.activity;
        if (editorActivity.isPlaying) {
            editorActivity.controlsView.setVisibility(View.GONE);
        }
        // Passing null removes every queued callback and message on that handler, not just one
        // runnable.
        editorActivity.hideHandler.removeCallbacksAndMessages(null);
    }

    public VideoEditorCleanupRunnable(VideoEditorActivity activity) {
        this.activity = activity;
    }
}
