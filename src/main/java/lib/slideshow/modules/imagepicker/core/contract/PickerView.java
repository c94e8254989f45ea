package lib.slideshow.modules.imagepicker.core.contract;

import java.util.List;

import app.picker.media.core.model.FolderItem;
import app.picker.media.core.model.ImageItem;

/**
 * The picker screen as its presenter drives it.
 */
public interface PickerView {
    /** Hands on the selection that was confirmed. */
    void a(List<ImageItem> images);

    /** Reports a failed load. */
    void b(Throwable throwable);

    /** Shows that the media store holds no image. */
    void c();

    /** Shows or hides the loading state. */
    void d(boolean isLoading);

    /** Shows the loaded images and their folders. */
    void f(List<ImageItem> images, List<FolderItem> folders);
}
