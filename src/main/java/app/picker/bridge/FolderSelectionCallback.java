/*
 * Forwards a folder chosen in the folder list to the picker activity, which reloads the image grid
 * with that folder's image list.
 */
package app.picker.bridge;

import app.picker.media.core.listener.FolderSelectionListener;
import app.picker.media.core.model.FolderItem;

import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;

public class FolderSelectionCallback implements FolderSelectionListener {
    public final ImagePickerActivity activity;

    public FolderSelectionCallback(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFolderSelected(FolderItem folder) {
        activity.refreshImageList(folder.images);
    }
}
