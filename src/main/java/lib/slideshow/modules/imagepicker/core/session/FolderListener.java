package lib.slideshow.modules.imagepicker.core.session;

import app.picker.media.core.control.session.PickerSession;
import app.picker.media.core.listener.FolderSelectionListener;
import app.picker.media.core.model.FolderItem;

/**
 * The folder strip's listener: hands the chosen folder of the session on to the screen.
 */
public class FolderListener implements FolderSelectionListener {
    public final PickerSession session;
    public final FolderSelectionListener callback;

    public FolderListener(PickerSession session, FolderSelectionListener callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onFolderSelected(FolderItem folder) {
        callback.onFolderSelected(folder);
    }
}
