// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the SDK's flags; each flag is off.
package e.c.b.b.e.a;

import android.content.Context;

public final class c3 {
    public static final c3 c3 = new c3(false);

    public final boolean value;

    public c3(boolean value) {
        this.value = value;
    }

    public static void a(Context context) {
    }
}
