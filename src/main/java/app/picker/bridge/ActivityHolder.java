/*
 * Carries the picker activity so the image grid's click listener can reach its picker session.
 */
package app.picker.bridge;

import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;

public final class ActivityHolder {
    public final ImagePickerActivity activity;

    public ActivityHolder(ImagePickerActivity activity) {
        this.activity = activity;
    }
}
