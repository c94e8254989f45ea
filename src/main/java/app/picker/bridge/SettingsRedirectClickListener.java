/*
 * Opens the system app-details settings screen for this package so the user can grant permissions
 * there by hand. The data URI joins a scheme held in a string resource with the package name. The
 * request code 1000 matches the one PermissionRequestClickListener uses, so the activity can treat
 * both returns the same way.
 */
package app.picker.bridge;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;

public final class SettingsRedirectClickListener implements View.OnClickListener {
    public final ImagePickerActivity activity;

    public SettingsRedirectClickListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImagePickerActivity imagePickerActivity = this.activity;

        String packageName = imagePickerActivity.getPackageName();
        Uri fromParts = Uri.fromParts(imagePickerActivity.getString(R.string.permission_package), packageName, null);
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setData(fromParts);
        imagePickerActivity.startActivityForResult(intent, 1000);
    }
}
