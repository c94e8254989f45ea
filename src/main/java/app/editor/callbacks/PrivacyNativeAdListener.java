/*
 * Shows an AdMob native ad on the privacy screen. Once the ad loads, and only while the activity's
 * context is non-null, it inflates ad_unified_privacy, binds the views through NativeAdUtils, and
 * hides whatever parts the ad lacks. It then places the view into adPlaceholder and makes that
 * placeholder visible.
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
import photovideo.slideshow.withmusic.videoeditor.activities.ActivityPrivacy;

public final class PrivacyNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final ActivityPrivacy activity;

    public PrivacyNativeAdListener(ActivityPrivacy activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ActivityPrivacy privacy = this.activity;
        if (privacy.context != null) {
            NativeAdView adView = (NativeAdView) privacy.getLayoutInflater().inflate(R.layout.ad_unified_privacy, null);
            NativeAdUtils.bindNativeAdViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
            String priceText = NativeAdUtils.bindTextAndGetLabel(nativeAd, (TextView) NativeAdUtils.bindIconAndGetHeadline(adView, R.id.ad_app_icon));
            // A null label hides the body with INVISIBLE (4), which keeps its space. Otherwise
            // setBodyVisibility with VISIBLE (0) returns the view that receives the body text.
            if (priceText == null) {
                View bodyView = adView.getBodyView();
                bodyView.setVisibility(4);
            } else {
                ((TextView) NativeAdUtils.setBodyVisibility(adView, 0)).setText(nativeAd.getBody());
            }
            // The call-to-action follows the same rule: null text makes the button INVISIBLE,
            // otherwise the button is shown with that text.
            if (nativeAd.getCallToAction() == null) {
                View callToActionView = adView.getCallToActionView();
                callToActionView.setVisibility(4);
            } else {
                ((Button) NativeAdUtils.setCallToActionVisibility(adView, 0)).setText(nativeAd.getCallToAction());
            }
            // When the cast ad's c field is set, its b_3 value goes to setImageAndIconVisibility
            // with VISIBLE; otherwise the icon is set to GONE (8).
            if (((gg) nativeAd).c != null) {
                View iconView = adView.getIconView();
                NativeAdUtils.setImageAndIconVisibility((ImageView) iconView, ((gg) nativeAd).c.b_3, adView, 0);
            } else {
                View iconView2 = adView.getIconView();
                iconView2.setVisibility(8);
            }
            adView.setNativeAd(nativeAd);
            // Old children are removed first, so a second load replaces the earlier ad view.
            privacy.adPlaceholder.removeAllViews();
            privacy.adPlaceholder.addView(adView);
            privacy.adPlaceholder.setVisibility(0);
        }
    }
}
