// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the adapter-creator registry.
package e.c.b.b.e.a;

import android.content.Context;

public final class zc {
    public static zc a;

    public void a(Context context, String appId) {
    }
}
