/*
 * Carries the loader's result from its background thread to the view: each callback wraps its view
 * update in a PresenterRunnable and posts it to the presenter's main-looper handler, so the update
 * runs on the main thread and is skipped if the view has gone by then.
 */
package lib.slideshow.modules.imagepicker.core;

import java.util.List;

import app.picker.media.core.model.FolderItem;
import app.picker.media.core.model.ImageItem;

/**
 * Takes the loader's result from its thread and shows it on the main thread.
 */
public class ImageLoadListener {
    public final ImagePresenter presenter;

    public ImageLoadListener(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    public void onImagesLoaded(final List<ImageItem> images, final List<FolderItem> folders) {
        presenter.handler.post(new PresenterRunnable(presenter, new Runnable() {
            @Override
            public void run() {
                // An empty image list goes to showEmpty alone; showLoading(false) runs only on the
                // non-empty branch.
                if (images.isEmpty()) {
                    presenter.view.showEmpty();
                } else {
                    presenter.view.showLoading(false);
                    presenter.view.showFetchedImages(images, folders);
                }
            }
        }));
    }

    public void onFailed(final Throwable error) {
        presenter.handler.post(new PresenterRunnable(presenter, new Runnable() {
            @Override
            public void run() {
                presenter.view.showError(error);
            }
        }));
    }
}
