// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// turns a request into the form the ad managers load.
package e.c.b.b.e.a;

import android.content.Context;

public final class ct2 {
    public static final ct2 a = new ct2();

    public k1 a(Context context, k1 request) {
        return request;
    }
}
