/*
 * Shows a four-page swipe tutorial and, when it ends, records in shared preferences that it has
 * been seen, optionally forwarding to HomeActivity. An AdMob interstitial is requested in
 * onCreate. The Done handler shows that ad, or a Facebook interstitial, once either field has been
 * filled in; otherwise Done and Skip both go straight to finishDemo. The ad fields are public so
 * that callbacks such as InterstitialLoadCallback, which is given this activity, can set them.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroPageTransformerType;

import com.google.android.gms.ads.AdRequest;

import ui.helpscreen.HelpScreenFragment;

import photovideo.slideshow.withmusic.R;
import app.editor.callbacks.InterstitialLoadCallback;
import app.utils.RemoteConfigStore;

public final class DemoActivity extends AppIntro {

    /**
     * Writes is_demo_shown=true into the private remote_config_preferences file, then finishes;
     * HomeActivity is started only when the launching intent carried a splash extra, and that
     * extra is passed on.
     */
    public final void finishDemo() {
        RemoteConfigStore.getInstance();
        getSharedPreferences("remote_config_preferences", 0).edit().putBoolean("is_demo_shown", true).apply();
        if (this.getIntent() != null && this.getIntent().hasExtra("splash"))
            this.startActivity(new Intent(this, HomeActivity.class).putExtra("splash", "splash"));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ad unit id comes from the KEY_AD_ID_ADMOB_INTERSTITIAL_DEMO preference, falling back
        // to the string resource when the key is absent.
        final AdRequest adRequest = new AdRequest.Builder().build();
        RemoteConfigStore.getInstance();
        String defaultAdId = getResources().getString(R.string.ADMOB_INTERSTITIAL_DEMO);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_ADMOB_INTERSTITIAL_DEMO", defaultAdId), adRequest, new InterstitialLoadCallback(this));

        // All four slides share one layout and differ only by the key string given to
        // HelpScreenFragment.
        addSlide(HelpScreenFragment.newInstance(R.layout.swipe_custom_layout, "helping_scr_one"));
        addSlide(HelpScreenFragment.newInstance(R.layout.swipe_custom_layout, "helping_scr_two"));
        addSlide(HelpScreenFragment.newInstance(R.layout.swipe_custom_layout, "helping_scr_three"));
        addSlide(HelpScreenFragment.newInstance(R.layout.swipe_custom_layout, "helping_scr_four"));
        setColorDoneText(androidx.core.content.ContextCompat.getColor(this, R.color.color_white));
        setColorSkipButton(androidx.core.content.ContextCompat.getColor(this, R.color.color_white));
        setNextArrowColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_white));
        setBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_bg));
        setIndicatorColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_white), androidx.core.content.ContextCompat.getColor(this, R.color.lightText));
        setTransformer(AppIntroPageTransformerType.Zoom.INSTANCE);
    }

    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public InterstitialAd facebookInterstitial;
    public InterstitialAdListener facebookAdListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
    }

    public boolean donePressed;

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        // donePressed stays true only on the two paths that show an ad, and on those paths the
        // demo is not finished here.
        donePressed = true;
        if (admobInterstitial != null) {
            admobInterstitial.show(this);
        } else if (facebookInterstitial != null) {
            if (facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            } else {
                // A Facebook ad that exists but has not finished loading counts as no ad: the flag
                // is cleared and the demo ends at once.
                donePressed = false;
                finishDemo();
            }
        } else {
            donePressed = false;
            finishDemo();
        }
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // Skipping never shows an ad.
        super.onSkipPressed(currentFragment);
        finishDemo();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change so the bars go back to hidden after the window regains
        // focus, for example after a dialog closes.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
