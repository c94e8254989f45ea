/*
 * Builds a native ad view for the time settings screen when a native ad loads. It inflates the ad
 * layout and binds media, headline, body and call-to-action through NativeAdUtils. Each part is
 * filled or hidden depending on what the ad supplies. The view then goes into the activity's ad
 * container, and the regular container is hidden.
 */
package app.editor.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import e.c.b.b.e.a.gg;

import app.ads.util.NativeAdUtils;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.TimeSettingsActivity;

public final class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    public final TimeSettingsActivity activity;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TimeSettingsActivity settingsActivity = this.activity;
        // With no host activity, the loaded ad is dropped and nothing is inflated.
        if (settingsActivity.hostActivity == null) {
            return;
        }

        NativeAdView adView = (NativeAdView) settingsActivity.getLayoutInflater().inflate(R.layout.ad_unified_time_settings, null);
        NativeAdUtils.bindNativeAdViews(adView,
                (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline,
                R.id.ad_body,
                R.id.ad_call_to_action);

        TextView headline = (TextView) NativeAdUtils.bindIconAndGetHeadline(adView, R.id.ad_app_icon);

        // A null label hides the body with INVISIBLE, which keeps its space in the layout.
        // Otherwise the body shows the ad's body text.
        String advertiserText = NativeAdUtils.bindTextAndGetLabel(nativeAd, headline);
        if (advertiserText == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            TextView body = (TextView) NativeAdUtils.setBodyVisibility(adView, View.VISIBLE);
            ((TextView) body).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            Button cta = (Button) NativeAdUtils.setCallToActionVisibility(adView, View.VISIBLE);
            ((Button) cta).setText(nativeAd.getCallToAction());
        }

        // The ad is cast to gg. When its field c is non-null, the Drawable at c.b_3 fills the icon
        // view; otherwise the icon is set GONE and takes no space.
        gg nativeAdImpl = (gg) nativeAd;
        if (nativeAdImpl.c != null) {
            ImageView iconView = (ImageView) adView.getIconView();
            Drawable iconDrawable = nativeAdImpl.c.b_3;
            NativeAdUtils.setImageAndIconVisibility(iconView, iconDrawable, adView, View.VISIBLE);
        } else {
            adView.getIconView().setVisibility(View.GONE);
        }

        adView.setNativeAd(nativeAd);
        // Clearing the container before adding leaves exactly one ad view in it each time an ad
        // loads.
        this.activity.nativeAdContainer.removeAllViews();
        this.activity.nativeAdContainer.addView(adView);

        this.activity.containerView.setVisibility(View.GONE);
        this.activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }

    public NativeAdPopulator(TimeSettingsActivity activity) {

        this.activity = activity;
    }

}
