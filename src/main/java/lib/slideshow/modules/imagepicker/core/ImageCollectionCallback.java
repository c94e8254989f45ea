package lib.slideshow.modules.imagepicker.core;

/**
 * Shows the loading state while the images are collected.
 */
public class ImageCollectionCallback implements Runnable {
    public final ImagePresenter presenter;

    public ImageCollectionCallback(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.showLoading(true);
    }
}
