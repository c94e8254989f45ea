package lib.slideshow.modules.imagepicker.core;

import android.os.Handler;
import android.os.Looper;

import lib.slideshow.modules.imagepicker.core.base.PickerPresenter;
import lib.slideshow.modules.imagepicker.core.camera.CameraModule;
import lib.slideshow.modules.imagepicker.core.loader.ImageFileLoader;

/**
 * The picker's presenter: its loader works in the background, the handler brings the results back
 * to the main thread.
 */
public class ImagePresenter extends PickerPresenter {
    public final ImageFileLoader fileLoader;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CameraModule cameraModule;

    public ImagePresenter(ImageFileLoader fileLoader) {
        this.fileLoader = fileLoader;
    }
}
