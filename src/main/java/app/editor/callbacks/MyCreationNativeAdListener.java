/*
 * Fills MyCreationActivity's ad slot when an AdMob native ad loads. It inflates
 * ad_unified_my_creation, binds the views through NativeAdUtils, and hides whichever of the body,
 * call-to-action or icon the ad lacks. It then puts the view into adContainer and hides
 * viewContainerText. A null context skips all of this.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.nativead.NativeAd;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import e.c.b.b.e.a.gg;

import app.ads.util.NativeAdUtils;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.MyCreationActivity;

public final class MyCreationNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final MyCreationActivity activity;

    public MyCreationNativeAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.context != null) {
            MyCreationActivity activity = this.activity;
            NativeAdView adview = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_my_creation, null);
            NativeAdUtils.bindNativeAdViews(adview, (MediaView) adview.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
            // The label from bindTextAndGetLabel decides the body row: null makes it INVISIBLE,
            // otherwise the view returned by setBodyVisibility shows the ad's body text.
            String bodyText = NativeAdUtils.bindTextAndGetLabel(nativeAd, (TextView) NativeAdUtils.bindIconAndGetHeadline(adview, R.id.ad_app_icon));
            if (bodyText == null) {
                View bodyView = adview.getBodyView();
                bodyView.setVisibility(View.INVISIBLE);
            } else {
                ((TextView) NativeAdUtils.setBodyVisibility(adview, View.VISIBLE)).setText(nativeAd.getBody());
            }
            // A missing call-to-action hides the button but keeps its space; otherwise the
            // returned Button gets the text.
            if (nativeAd.getCallToAction() == null) {
                View callToActionView = adview.getCallToActionView();
                callToActionView.setVisibility(View.INVISIBLE);
            } else {
                ((Button) NativeAdUtils.setCallToActionVisibility(adview, View.VISIBLE)).setText(nativeAd.getCallToAction());
            }
            // This layout's icon view is a CircleImageView, so the cast ad's c.b_3 value is set on
            // it directly and the icon is shown; an unset c makes the icon GONE.
            if (((gg) nativeAd).c != null) {
                View iconView = adview.getIconView();
                ((CircleImageView) iconView).setImageDrawable(((gg) nativeAd).c.b_3);
                adview.getIconView().setVisibility(View.VISIBLE);
            } else {
                View iconView2 = adview.getIconView();
                iconView2.setVisibility(View.GONE);
            }
            adview.setNativeAd(nativeAd);
            // Clearing first keeps only the newest ad when loads repeat.
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(adview);
            activity.viewContainerText.setVisibility(View.GONE);
            activity.adContainer.setVisibility(View.VISIBLE);
        }
    }

}
