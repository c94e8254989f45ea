// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the load callback of an interstitial: a with the error, b with the loaded ad.
package e.c.b.b.a.z;

import com.google.android.gms.ads.LoadAdError;

public abstract class b {
    public void a(LoadAdError loadAdError) {
    }

    public void b(Object interstitialAd) {
    }
}
