/*
 * Ad listener for the creations screen. Its load-failure and load-success callbacks have empty
 * bodies, and the constructor keeps no reference to the activity.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import photovideo.slideshow.withmusic.videoeditor.activities.MyCreationActivity;

public class MyCreationAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }

    @Override
    public void onAdLoaded() {
    }

    public MyCreationAdListener(MyCreationActivity activity) {
    }



}
