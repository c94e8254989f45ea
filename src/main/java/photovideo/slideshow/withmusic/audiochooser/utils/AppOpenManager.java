/*
 * Keeps one app-open ad cached and shows it each time the whole process comes back to the
 * foreground. The constructor registers the instance twice: for per-activity callbacks, which keep
 * currentActivity pointing at the activity most recently started or resumed, and as a process
 * lifecycle observer, whose ON_START runs onStart. loadAd fetches an ad into appOpenAd and stamps
 * loadTime, and isAdAvailable treats that ad as usable for four hours. onStart shows the cached ad
 * over currentActivity, or starts a new load when none is usable so a later foreground entry can
 * show one. isEnabled and privacyActivityShown are read and written by the privacy screen as well.
 */
package photovideo.slideshow.withmusic.audiochooser.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.audio.state.AppOpenAdCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import e.c.b.b.b.k.f_2;
import e.c.b.b.e.a.au2;
import e.c.b.b.e.a.ct2;
import e.c.b.b.e.a.dd;
import e.c.b.b.e.a.dt2;
import e.c.b.b.e.a.j1;
import e.c.b.b.e.a.k1;
import e.c.b.b.e.a.kn2;
import e.c.b.b.e.a.kt2;
import e.c.b.b.e.a.st2;
import e.c.b.b.e.a.u;
import e.c.b.b.e.a.yt2;

import app.utils.RemoteConfigStore;

import java.util.Date;
import java.util.Objects;

import photovideo.slideshow.withmusic.R;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static and overwritten by every constructor call, so each load uses the id read by the
     * manager constructed last.
     */
    public static String AD_UNIT_ID;
    /**
     * Nothing in this class sets this flag; onStart only reads it so that a second ad is not shown
     * over one already on screen.
     */
    public static boolean isAdShowing = false;
    public final Application application;
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    /**
     * Milliseconds since the epoch when appOpenAd arrived; it stays 0 until the first successful
     * load.
     */
    public long loadTime = 0;

    /**
     * Set when an ad is shown while the privacy screen is in front; ActivityPrivacy reads it to
     * skip its own interstitial and clears it in openNextScreen.
     */
    public boolean privacyActivityShown = false;
    /**
     * While false, onStart neither shows nor loads anything; ActivityPrivacy sets it back to true
     * just before showing its interstitial.
     */
    public boolean isEnabled = true;

    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        RemoteConfigStore remoteConfigStore = RemoteConfigStore.getInstance();
        String defaultAdUnitId = application.getResources().getString(R.string.ADMOB_INTERSTITIAL_AD_RESUME_ACTIVITY_UNIT_ID);
        Objects.requireNonNull(remoteConfigStore);
        // Read once here from the remote-config preferences, with the string resource as the
        // fallback when the key is absent, so a later change to the stored id only takes effect in
        // a new manager.
        AD_UNIT_ID = application.getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_ADMOB_INTERSTITIAL_OPEN_RESUME", defaultAdUnitId);
    }

    public void loadAd() {
        // A still-fresh cached ad is not replaced, so repeated foreground entries don't start
        // overlapping loads.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Setting the ad and the timestamp together restarts the four-hour
                        // freshness window.
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failure keeps any previous ad; the next onStart without a usable ad
                        // tries again.
                        Log.d("AppOpenManager", "error in loading");
                    }
                };
        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 request = new k1(requestBuilder);
        Application application = this.application;
        String str = AD_UNIT_ID;
        AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
        Objects.requireNonNull(application, "Context cannot be null.");
        Objects.requireNonNull(str, "adUnitId cannot be null.");
        dd ddVar = new dd();
        ct2 requestConverter = ct2.a;
        // A RemoteException from any step below is logged and swallowed, so loadAd returns
        // normally and appOpenAd keeps its old value.
        try {
            dt2 adSize = dt2.d();
            yt2 adClient = au2.a.c;
            Objects.requireNonNull(adClient);
            u adManager = (u) new st2(adClient, application, adSize, str, ddVar).d(application, false);
            kt2 loadParams = new kt2(1);
            // When no manager object comes back, no request is sent and the callback never fires.
            if (adManager != null) {
                adManager.Y0(loadParams);
                adManager.L1(new kn2(callback, str));
                adManager.R(requestConverter.a(application, request));
            }
        } catch (RemoteException e2) {
            f_2.e2("#007 Could not call remote method.", e2);
        }
    }

    public boolean isAdAvailable() {
        // 4 × 3,600,000 ms is 14,400,000 ms, so an ad loaded at time T counts as available only
        // until T + 14,399,999 ms.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 4L * 3600000L;
    }

    /**
     * Fires on each foreground entry of the process, not once per activity, and relies on
     * onActivityStarted having already set currentActivity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Matching on a substring of the local class name keeps the splash screen free of app-open
        // ads.
        if (!currentActivity.getLocalClassName().contains("videoeditor.activities.SplashActivity") && isEnabled) {
            if (!isAdShowing && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad. " + currentActivity.getLocalClassName());
                // Records that the ad covers the privacy screen, so that screen does not follow it
                // with an interstitial.
                if (currentActivity.getLocalClassName().contains("videoeditor.activities.ActivityPrivacy")) {
                    privacyActivityShown = true;
                }
                // A fresh callback holding this manager is attached before every show, so it can
                // react when this particular ad closes.
                AppOpenAdCallback fullScreenContentCallback =
                        new AppOpenAdCallback(this);
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed refresh the reference, so onStart shows the ad over the
        // activity that brought the app forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one other than currentActivity; the
        // next start or resume sets it again.
        currentActivity = null;
    }
}
