/*
 * Builds a Google native ad view when an ad arrives and places it in the activity's ad container.
 * It binds headline, body, call-to-action and icon through NativeAdUtils, hides parts with no
 * data, registers the ad with the view and then swaps the placeholder text for the filled
 * container. Nothing happens when the activity's activity field is null.
 */
package app.player.listeners;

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
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final PlayerAudioActivity activity;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        PlayerAudioActivity playerx = this.activity;
        if (playerx.activity != null) {
            NativeAdView adView = (NativeAdView) playerx.getLayoutInflater()
                    .inflate(R.layout.ad_unified_smart_image_picker, null);
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            NativeAdUtils.bindNativeAdViews(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

            // The body view is made INVISIBLE when the helper returns null, so it keeps its space
            // in the layout; otherwise it is made visible and filled with the ad body.
            if (NativeAdUtils.bindTextAndGetLabel(nativeAd,
                    (TextView) NativeAdUtils.bindIconAndGetHeadline(adView, R.id.ad_app_icon)) == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) NativeAdUtils.setBodyVisibility(adView, View.VISIBLE))
                        .setText(nativeAd.getBody());
            }
            // A missing call-to-action text hides the button but keeps its layout space.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                ((Button) NativeAdUtils.setCallToActionVisibility(adView, View.VISIBLE))
                        .setText(nativeAd.getCallToAction());
            }

            gg n = (gg) nativeAd;

            // The icon is set and shown only when field c of the cast ad is non-null; otherwise
            // the icon view is removed from the layout with GONE.
            if (n.c != null) {
                NativeAdUtils.setImageAndIconVisibility((ImageView) adView.getIconView(), n.c.b_3, adView, View.VISIBLE);
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }

            // setNativeAd is called after all asset views are filled, so the ad is registered with
            // its final view.
            adView.setNativeAd(nativeAd);

            // Clearing the container first keeps at most one ad view in it when several ads load.
            playerx.adContainer.removeAllViews();
            playerx.adContainer.addView(adView);
            playerx.viewContainerText.setVisibility(View.GONE);
            playerx.adContainer.setVisibility(View.VISIBLE);
        }
    }

    public NativeAdLoadedListener(PlayerAudioActivity playerx) {

        activity = playerx;
    }
}
