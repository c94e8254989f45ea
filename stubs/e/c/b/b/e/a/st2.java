// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// builds the ad manager of an app-open ad.
package e.c.b.b.e.a;

import android.content.Context;

public final class st2 {
    public st2(yt2 clientFactory, Context context, dt2 adSize, String adUnitId, dd adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new u();
    }
}
