/*
 * Holds MyCreationActivity so DeleteConfirmDialog can report to it as its DeleteListener; it
 * declares nothing beyond that field and the constructor.
 */
package app.editor.callbacks;

import app.dialogs.DeleteConfirmDialog;
import photovideo.slideshow.withmusic.videoeditor.activities.MyCreationActivity;

public class MyCreationCallback implements DeleteConfirmDialog.DeleteListener {

    public final MyCreationActivity activity;

    public MyCreationCallback(MyCreationActivity activity) {
        this.activity = activity;
    }
}
