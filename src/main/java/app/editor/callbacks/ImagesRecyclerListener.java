package app.editor.callbacks;

import app.dialogs.VideoQualityDialog;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

/**
 * Holds ImagesRecyclerActivity to serve as the VideoQualityDialog quality listener; it declares
 * nothing beyond that field and the constructor.
 */
public class ImagesRecyclerListener implements VideoQualityDialog.QualityListener {
    public final ImagesRecyclerActivity activity;

    public ImagesRecyclerListener(ImagesRecyclerActivity activity) {
        this.activity = activity;
    }
}
