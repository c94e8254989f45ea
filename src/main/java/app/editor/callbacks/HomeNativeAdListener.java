/*
 * Fills the home screen's native ad slot when an AdMob native ad loads. It inflates
 * ad_unified_home and binds the headline, body, call-to-action, media and icon views through
 * NativeAdUtils, hiding each part the ad lacks. It then puts the filled view into
 * nativeAdContainer in place of viewContainer. Nothing happens while hostActivity is null.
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
import photovideo.slideshow.withmusic.videoeditor.activities.HomeActivity;

public final class HomeNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        HomeActivity homeActivity = this.activity;
        if (homeActivity.hostActivity != null) {
            NativeAdView adView = (NativeAdView) homeActivity.getLayoutInflater().inflate(R.layout.ad_unified_home, null);
            NativeAdUtils.bindNativeAdViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
            String priceText = NativeAdUtils.bindTextAndGetLabel(nativeAd, (TextView) NativeAdUtils.bindIconAndGetHeadline(adView, R.id.ad_app_icon));
            // A null label from bindTextAndGetLabel hides the body with INVISIBLE (4), which keeps
            // its space. Otherwise the view returned by setBodyVisibility is made VISIBLE (0) and
            // given the ad's body text.
            if (priceText == null) {
                View bodyView = adView.getBodyView();
                bodyView.setVisibility(4);
            } else {
                ((TextView) NativeAdUtils.setBodyVisibility(adView, 0)).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                View callToActionView = adView.getCallToActionView();
                callToActionView.setVisibility(4);
            } else {
                ((Button) NativeAdUtils.setCallToActionVisibility(adView, 0)).setText(nativeAd.getCallToAction());
            }
            // When the cast ad's c field is set, its b_3 value and the icon view go to
            // setImageAndIconVisibility with VISIBLE. Otherwise the icon is set to GONE (8) and
            // takes no space.
            if (((gg) nativeAd).c != null) {
                View iconView = adView.getIconView();
                NativeAdUtils.setImageAndIconVisibility((ImageView) iconView, ((gg) nativeAd).c.b_3, adView, 0);
            } else {
                View iconView2 = adView.getIconView();
                iconView2.setVisibility(8);
            }
            adView.setNativeAd(nativeAd);
            // Old children are removed first, so repeated loads leave only the newest ad in the
            // container.
            homeActivity.nativeAdContainer.removeAllViews();
            homeActivity.nativeAdContainer.addView(adView);
            homeActivity.viewContainer.setVisibility(View.GONE);
            homeActivity.nativeAdContainer.setVisibility(0);
        }
    }
}
