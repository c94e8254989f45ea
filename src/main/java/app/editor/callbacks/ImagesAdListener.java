/*
 * AdMob AdListener for ImagesRecyclerActivity whose load-failed and loaded callbacks do nothing,
 * and whose constructor does not keep the activity it receives.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

public class ImagesAdListener extends AdListener {
    public ImagesAdListener(ImagesRecyclerActivity activity) {}

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded() {
    }
}
