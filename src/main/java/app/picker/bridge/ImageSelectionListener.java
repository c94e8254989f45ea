/*
 * Holds the picker activity for the selected-images strip; RemoveSelectedClickListener casts the
 * strip's listener to this type to reach the session and refresh the screen.
 */
package app.picker.bridge;

import app.picker.grid.SelectedImageAdapter;

import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;

public class ImageSelectionListener implements SelectedImageAdapter.SelectionListener {
    public final ImagePickerActivity activity;

    public ImageSelectionListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }
}
