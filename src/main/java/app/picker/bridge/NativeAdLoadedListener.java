/*
 * Renders a loaded native ad into the picker activity's ad container. It inflates the ad layout
 * and hooks up the media, headline, body and call-to-action views through NativeAdUtils. It then
 * hides each part the ad lacks, registers the ad with the view, and swaps the view into the
 * container, making it visible.
 */
package app.picker.bridge;

import com.google.android.gms.ads.nativead.NativeAd;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.util.NativeAdUtils;

import e.c.b.b.e.a.gg;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ImagePickerActivity activity;

    public NativeAdLoadedListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ImagePickerActivity imagePickerActivity = this.activity;

        // A null context skips rendering entirely, so the container keeps whatever it held before.
        if (imagePickerActivity.context != null) {
            NativeAdView adView = (NativeAdView) imagePickerActivity.getLayoutInflater().inflate(R.layout.ad_unified_smart_image_picker, null);
            MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
            NativeAdUtils.bindNativeAdViews(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

            if (NativeAdUtils.bindTextAndGetLabel(nativeAd, (TextView) NativeAdUtils.bindIconAndGetHeadline(adView, R.id.ad_app_icon)) == null) {
                // INVISIBLE keeps the body's space in the layout, so the card's height stays the
                // same when the helper returns null.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) NativeAdUtils.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.getBody());
            }

            // A missing call to action hides the button but keeps its space; otherwise the button
            // shows the ad's own text.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                ((Button) NativeAdUtils.setCallToActionVisibility(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
            }

            gg adData = (gg) nativeAd;
            // When the cast ad's c field is null, the icon view becomes GONE and takes no space;
            // otherwise the helper shows it with that field's image.
            if (adData.c != null) {
                NativeAdUtils.setImageAndIconVisibility((ImageView) adView.getIconView(), adData.c.b_3, adView, View.VISIBLE);
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }

            // Registers the ad only after every asset view is filled, so the view is complete when
            // it is handed the ad.
            adView.setNativeAd(nativeAd);

            // Clearing first keeps at most one ad view in the container when another ad loads
            // later.
            imagePickerActivity.adContainer.removeAllViews();
            imagePickerActivity.adContainer.addView(adView);
            imagePickerActivity.adContainer.setVisibility(View.VISIBLE);
        }
    }
}
