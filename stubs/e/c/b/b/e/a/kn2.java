// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// hands an app-open load's outcome to the code's load callback.
package e.c.b.b.e.a;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class kn2 {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public kn2(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    public void a(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
