/*
 * Lazily created singleton that shows whichever interstitial is usable. It prefers the Facebook
 * one when adType equals facebook, ignoring case, and the AdMob one otherwise, falling back to the
 * other in both cases. It returns true once a show call is made and false when neither ad is
 * usable. Before any AdMob show it disables the shared app-open manager.
 */
package app.utils;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class AdManager {
    public static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean showAd(String adType, InterstitialAd interstitialAd, com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial, Activity activity) {
        if (adType.equalsIgnoreCase("facebook")) {
            // A Facebook ad counts only once loaded, while an AdMob one needs only to be non-null.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                return true;
            } else if (admobInterstitial != null) {
                if (UtilsApp.appOpenManager != null) {
                    UtilsApp.appOpenManager.isEnabled = false;
                }
                admobInterstitial.show(activity);
                return true;
            }
        } else {
            if (admobInterstitial != null) {
                if (UtilsApp.appOpenManager != null) {
                    UtilsApp.appOpenManager.isEnabled = false;
                }
                admobInterstitial.show(activity);
                return true;
            } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                return true;
            }
        }
        return false;
    }
}
