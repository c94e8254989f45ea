/*
 * Supplies an ad listener whose success and failure callbacks both have empty bodies, so an ad's
 * load outcome leaves the picker activity untouched.
 */
package app.picker.bridge;


import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;

// Ad load results are ignored.
public class AdListenerAdapter extends AdListener {
    public AdListenerAdapter(ImagePickerActivity imagePickerActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded() {
    }
}
