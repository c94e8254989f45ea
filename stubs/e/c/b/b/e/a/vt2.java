// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// makes the builder of a native ad loader.
package e.c.b.b.e.a;

import android.content.Context;

public final class vt2 {
    public vt2(yt2 clientFactory, Context context, String adUnitId, dd adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new q();
    }
}
