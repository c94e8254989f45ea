package lib.slideshow.modules.imagepicker.core;

/**
 * Runs an update of the view on the main thread, unless the view is gone by then.
 */
public class PresenterRunnable implements Runnable {
    public final ImagePresenter presenter;
    public final Runnable update;

    public PresenterRunnable(ImagePresenter presenter, Runnable update) {
        this.presenter = presenter;
        this.update = update;
    }

    @Override
    public void run() {
        if (presenter.view != null) {
            update.run();
        }
    }
}
