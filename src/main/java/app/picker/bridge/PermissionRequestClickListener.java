/*
 * Asks the system for the activity's permission list when clicked, using request code 1000, so the
 * answer reaches the activity's permission callback under that code.
 */
package app.picker.bridge;

import android.view.View;

import androidx.core.app.ActivityCompat;

import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;

public class PermissionRequestClickListener implements View.OnClickListener {
    public final ImagePickerActivity activity;

    public PermissionRequestClickListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImagePickerActivity imagePickerActivity = activity;
        ActivityCompat.requestPermissions(imagePickerActivity, imagePickerActivity.permissions, 1000);
    }
}
