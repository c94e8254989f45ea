/*
 * Fills the smart image picker's native ad slot when an AdMob native ad loads. It inflates
 * ad_unified_smart_image_picker, binds the media, headline, body, call-to-action and icon views
 * through NativeAdUtils, and hides the parts the ad lacks. It then replaces adContainer's content
 * with the filled view and hides viewContainerText. The fill is skipped while hostActivity is
 * null.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.nativead.NativeAd;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import e.c.b.b.e.a.gg;

import app.ads.util.NativeAdUtils;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

public final class ImagesNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final ImagesRecyclerActivity activity;

    public ImagesNativeAdListener(ImagesRecyclerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.hostActivity != null) {
            ImagesRecyclerActivity activity = this.activity;
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_smart_image_picker, null);
            NativeAdUtils.bindNativeAdViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
            String priceText = NativeAdUtils.bindTextAndGetLabel(nativeAd, (TextView) NativeAdUtils.bindIconAndGetHeadline(adView, R.id.ad_app_icon));
            // Set the secondary view (Body text).
            if (priceText == null) {
                // INVISIBLE keeps the body's space, so the layout does not shift when
                // bindTextAndGetLabel returns no label.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) NativeAdUtils.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.getBody());
            }
            // Set the call to action button text.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                ((Button) NativeAdUtils.setCallToActionVisibility(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
            }
            // A set c field on the cast ad sends its b_3 value to setImageAndIconVisibility;
            // otherwise the icon is set to GONE and its space collapses.
            if (((gg) nativeAd).c != null) {
                NativeAdUtils.setImageAndIconVisibility((ImageView) adView.getIconView(), ((gg) nativeAd).c.b_3, adView, View.VISIBLE);
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }
            adView.setNativeAd(nativeAd);
            // Removing old children first means a reload replaces the ad view rather than stacking
            // a second one.
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(adView);
            activity.viewContainerText.setVisibility(View.GONE);
            // The container is shown last, after the ad is attached and the placeholder text is
            // hidden.
            activity.adContainer.setVisibility(View.VISIBLE);
        }
    }
}
