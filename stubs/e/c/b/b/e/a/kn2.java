// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// hands an app-open load's outcome to the code's load callback.
package e.c.b.b.e.a;

import com.google.android.gms.ads.LoadAdError;

public final class kn2 {
    private final e.c.b.b.a.u.a.a_2 callback;

    public kn2(e.c.b.b.a.u.a.a_2 callback, String adUnitId) {
        this.callback = callback;
    }

    public void a(LoadAdError error) {
        callback.a(error);
    }
}
