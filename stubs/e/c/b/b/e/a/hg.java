// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// hands a loaded native ad to the app's listener; the stand-in loads none.
package e.c.b.b.e.a;

import com.google.android.gms.ads.nativead.NativeAd;

public final class hg {
    public hg(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
