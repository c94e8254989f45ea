package app.editor.callbacks;

import app.dialogs.VideoSizeDialog;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

/**
 * Holds ImagesRecyclerActivity to serve as the VideoSizeDialog size listener; it declares nothing
 * beyond that field and the constructor.
 */
public class ImagesRecyclerCallback implements VideoSizeDialog.SizeListener {
    public final ImagesRecyclerActivity activity;

    public ImagesRecyclerCallback(ImagesRecyclerActivity activity) {
        this.activity = activity;
    }
}
