package app.picker.media.core.listener;

import app.picker.media.core.model.FolderItem;

/**
 * Told which folder of the folder strip was tapped.
 */
public interface FolderSelectionListener {
    void onFolderSelected(FolderItem folder);
}
