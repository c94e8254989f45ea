/*
 * Shows the privacy and terms screen, requests its ads, and moves on to the demo or home screen
 * once the user proceeds. onCreate wires the views and click listeners, starts a native-ad load
 * whose results go to PrivacyNativeAdListener and PrivacyAdListener, loads an interstitial through
 * PrivacyAdLoadListener, and posts PrivacyShowAdsTask two seconds later. Both proceed buttons
 * store IS_PRIVACY_SHOWN in the remote-config preferences. The get-started path may show the
 * interstitial first and hand navigation to PrivacyAdCallback; otherwise openNextScreen runs
 * directly. The screen shares the privacyActivityShown and isEnabled flags with the app-wide
 * AppOpenManager held in UtilsApp.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import e.c.b.b.b.k.f_2;
import e.c.b.b.e.a.au2;
import e.c.b.b.e.a.ct2;
import e.c.b.b.e.a.dd;
import e.c.b.b.e.a.g5;
import e.c.b.b.e.a.hg;
import e.c.b.b.e.a.j1;
import e.c.b.b.e.a.j2;
import e.c.b.b.e.a.k1;
import e.c.b.b.e.a.q;
import e.c.b.b.e.a.vs2;
import e.c.b.b.e.a.vt2;
import e.c.b.b.e.a.w1;
import e.c.b.b.e.a.x1;
import e.c.b.b.e.a.yt2;

import app.editor.callbacks.PrivacyAdCallback;
import app.editor.callbacks.PrivacyAdListener;
import app.editor.callbacks.PrivacyAdLoadListener;
import app.editor.callbacks.PrivacyCheckListener;
import app.editor.callbacks.PrivacyNativeAdListener;
import app.editor.callbacks.PrivacyShowAdsTask;
import app.utils.RemoteConfigStore;

import java.util.Objects;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class ActivityPrivacy extends AppCompatActivity implements View.OnClickListener {
    public TextView privacyLinkView, privacyStartText, getStartedView;

    public Context context;
    public FrameLayout adPlaceholder;
    /**
     * Nothing in this class assigns this field; onClick shows the interstitial only when it is
     * non-null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Only the tv_privacy_start path checks this box; changes to it go to PrivacyCheckListener.
     */
    public CheckBox privacyCheckBox;
    public TextView termsLinkView;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applied on every focus change rather than once, so the immersive full-screen flags
        // return whenever the window regains focus, for example after an ad or a toast-free dialog
        // closes.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);
        context = this;
        this.privacyStartText = (TextView) findViewById(R.id.tv_privacy_start);
        this.termsLinkView = (TextView) findViewById(R.id.tvHyperTermsLink);
        this.privacyLinkView = (TextView) findViewById(R.id.tv_privacy_link);
        this.privacyCheckBox = findViewById(R.id.cb_privacy);
        this.adPlaceholder = (FrameLayout) findViewById(R.id.adplaceholder_privacy);

        // Both strings are parsed as HTML, and " and" is appended to the privacy text so the two
        // links read as one phrase.
        this.privacyLinkView.setText(Html.fromHtml(this.context.getResources().getString(R.string.privacy) + " and"));
        this.termsLinkView.setText(Html.fromHtml(this.context.getResources().getString(R.string.terms)));
        // The start text always begins in the disabled colour, whatever state the checkbox starts
        // in.
        this.privacyStartText.setTextColor(this.context.getResources().getColor(R.color.colorStartDisable));
        this.getStartedView = (TextView) findViewById(R.id.tvGetStarted);
        // Handler() binds to the looper of the calling thread, here the main thread, so
        // PrivacyShowAdsTask runs there two seconds after creation.
        new Handler().postDelayed(new PrivacyShowAdsTask(this), 2000);
        this.privacyStartText.setOnClickListener(this);
        this.privacyLinkView.setOnClickListener(this);
        this.getStartedView.setOnClickListener(this);
        privacyCheckBox.setOnCheckedChangeListener(new PrivacyCheckListener(this));

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video inside the native ad starts muted.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions variantConfig = videoOptionsBuilder.build();
        RemoteConfigStore remoteConfigStore = RemoteConfigStore.getInstance();
        String defaultNativeId = this.context.getResources().getString(R.string.ADMOB_ADVANCED_NATIVE_PRIVACY_ACTIVTY_UNIT_ID);
        Objects.requireNonNull(remoteConfigStore);
        // The native ad unit id comes from the remote-config preferences, falling back to the
        // string resource when the key is absent.
        String string = this.context.getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_ADMOB_ADVANCED_NATIVE_PRIVACY", defaultNativeId);
        Objects.requireNonNull(this.context, "context cannot be null");
        yt2 adClient = au2.a.c;
        dd ddVar = new dd();
        Objects.requireNonNull(adClient);
        // Each configuration step on this builder has its own try, so a RemoteException in one is
        // logged and the remaining steps still run.
        q adLoaderBuilder = (q) new vt2(adClient, this.context, string, ddVar).d(this.context, false);
        PrivacyNativeAdListener onUnifiedNativeAdLoadedListener = new PrivacyNativeAdListener(this);
        try {
            adLoaderBuilder.Y1(new hg(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e2) {
            f_2.Y1("Failed to add google native ad listener", e2);
        }
        PrivacyAdListener adListener = new PrivacyAdListener(this);
        try {
            adLoaderBuilder.k0(new vs2(adListener));
        } catch (RemoteException e3) {
            f_2.Y1("Failed to set AdListener.", e3);
        }
        try {
            adLoaderBuilder.K2(new g5(4, false, -1, false, 1, new j2(variantConfig), false, 0));
        } catch (RemoteException e4) {
            f_2.Y1("Failed to specify native ad options", e4);
        }
        AdLoader adLoader;
        // If building throws, an AdLoader is still constructed around a fresh fallback object, so
        // adLoader is never null at the load call below.
        try {
            adLoader = new AdLoader(this.context, adLoaderBuilder.b(), ct2.a);
        } catch (RemoteException e5) {
            f_2.P1("Failed to build AdLoader.", e5);
            x1 fallbackLoader = new x1();
            adLoader = new AdLoader(this.context, new w1(fallbackLoader), ct2.a);
        }
        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 request = new k1(requestBuilder);
        try {
            // A failure to send the request is only logged; onCreate carries on to the
            // interstitial load.
            adLoader.c.R(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e6) {
            f_2.P1("Failed to load ad.", e6);
        }

        // The interstitial is requested alongside the native ad, with a plain request and a unit
        // id from a separate preference key.
        AdRequest.Builder request2Builder = new AdRequest.Builder();
        AdRequest request2 = request2Builder.build();
        RemoteConfigStore remoteConfigStore2 = RemoteConfigStore.getInstance();
        String defaultInterstitialId = this.context.getResources().getString(R.string.ADMOB_INTERSTITIAL_AD_AFTER_SPLASH_UNIT_ID);
        Objects.requireNonNull(remoteConfigStore2);
        InterstitialAd.load(this,
                this.context.getSharedPreferences("remote_config_preferences", 0)
                        .getString("KEY_AD_ID_ADMOB_INTERSTITIAL_SPLASH", defaultInterstitialId),
                request2, new PrivacyAdLoadListener(this));
    }

    public static final int placeholderValue = 0;

    @Override
    public void onClick(View view) {
        // Only three view ids are handled, and any other view returns at once. The link path
        // always returns after opening; tv_privacy_start reaches openNextScreen only after the
        // checkbox test; tvGetStarted reaches it whenever no interstitial is shown.
        int id = view.getId();
        if (id == R.id.tvGetStarted) {
            RemoteConfigStore remoteConfigStore = RemoteConfigStore.getInstance();
            Context context = this.context;
            Objects.requireNonNull(remoteConfigStore);
            // apply() writes asynchronously; the flag records that the user has gone past this
            // screen.
            context.getSharedPreferences("remote_config_preferences", 0).edit().putBoolean("IS_PRIVACY_SHOWN", true)
                    .apply();
            AppOpenManager appOpenManager = UtilsApp.appOpenManager;
            // When an app-open ad has already covered this screen, the interstitial is skipped, so
            // there are not two full-screen ads in a row; with a manager whose
            // privacyActivityShown is true, control goes straight to openNextScreen.
            if (appOpenManager == null || !appOpenManager.privacyActivityShown) {
                InterstitialAd interstitialAd = this.interstitialAd;
                if (interstitialAd != null) {
                    if (appOpenManager != null) {
                        // App-open ads are re-enabled before the interstitial is shown.
                        appOpenManager.isEnabled = true;
                    }
                    interstitialAd.show(this);
                    this.interstitialAd.setFullScreenContentCallback(new PrivacyAdCallback(this));
                    // The early return leaves navigation to PrivacyAdCallback; openNextScreen is
                    // not called on this path.
                    return;
                }
            }
        } else if (id == R.id.tv_privacy_link) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://privacy-policy.example/home"));
                startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                // When no installed app can open the link, a toast is shown instead of letting the
                // exception escape.
                Toast.makeText(this.context, R.string.no_app_toview, Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (id == R.id.tv_privacy_start) {
            // With the box unchecked, the user gets a toast and stays on this screen, and the
            // preference is not written.
            if (!this.privacyCheckBox.isChecked()) {
                Toast.makeText(this.context, "Please accept privacy policy, terms and conditions to proceed", Toast.LENGTH_SHORT).show();
                return;
            }
            RemoteConfigStore remoteConfigStore2 = RemoteConfigStore.getInstance();
            Context context = this.context;
            Objects.requireNonNull(remoteConfigStore2);
            context.getSharedPreferences("remote_config_preferences", 0).edit().putBoolean("IS_PRIVACY_SHOWN", true)
                    .apply();
        } else {
            return;
        }

        openNextScreen();

    }

    public final void openNextScreen() {
        if (UtilsApp.appOpenManager != null) {
            // The flag is cleared on leaving, so a later app-open ad is not taken as one shown
            // over this screen.
            UtilsApp.appOpenManager.privacyActivityShown = false;
        }

        RemoteConfigStore remoteConfigStore = RemoteConfigStore.getInstance();
        Objects.requireNonNull(remoteConfigStore);
        // is_demo_shown defaults to false, so users without the flag go to DemoActivity with the
        // "splash" extra, and later ones go to HomeActivity; nothing in this class sets the flag.
        boolean isDemoShown = context.getSharedPreferences("remote_config_preferences", 0).getBoolean("is_demo_shown", false);
        startActivity(!isDemoShown ? new Intent(context, DemoActivity.class).putExtra("splash", "splash") : new Intent(context, HomeActivity.class));

        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
