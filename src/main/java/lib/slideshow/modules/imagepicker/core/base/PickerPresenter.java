package lib.slideshow.modules.imagepicker.core.base;

import lib.slideshow.modules.imagepicker.core.contract.PickerView;

/**
 * A presenter and the view it drives; the view is null once the screen is gone.
 */
public abstract class PickerPresenter {
    public PickerView view;
}
