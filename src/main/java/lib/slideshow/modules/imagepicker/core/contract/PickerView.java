package lib.slideshow.modules.imagepicker.core.contract;

import java.util.List;

import app.picker.media.core.model.FolderItem;
import app.picker.media.core.model.ImageItem;

/**
 * The picker screen as its presenter drives it.
 */
public interface PickerView {
    /** Hands on the selection that was confirmed. */
    void onSelectionConfirmed(List<ImageItem> images);

    /** Reports a failed load. */
    void showError(Throwable throwable);

    /** Shows that the media store holds no image. */
    void showEmpty();

    /** Shows or hides the loading state. */
    void showLoading(boolean isLoading);

    /** Shows the loaded images and their folders. */
    void showFetchedImages(List<ImageItem> images, List<FolderItem> folders);
}
