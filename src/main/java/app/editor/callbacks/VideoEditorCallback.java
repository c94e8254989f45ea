/*
 * Discard-dialog listener tied to the video editor activity. It only stores the activity and
 * declares no methods of its own.
 */
package app.editor.callbacks;

import app.dialogs.DiscardChangesDialog;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

public class VideoEditorCallback implements DiscardChangesDialog.DiscardListener {
    public final VideoEditorActivity activity;

    public VideoEditorCallback(VideoEditorActivity activity) {
        this.activity = activity;
    }
}
