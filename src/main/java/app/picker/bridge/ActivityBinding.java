package app.picker.bridge;

import app.picker.media.core.control.PickerController;

import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;

/**
 * Pairs the activity with the controller whose returnMode runAndRefresh reads after every
 * change.
 */
public final class ActivityBinding {
    public final ImagePickerActivity activity;
    public final PickerController config;

    public ActivityBinding(ImagePickerActivity activity, PickerController config) {
        this.activity = activity;
        this.config = config;
    }
}
