// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// the component that makes the default remote config.
package e.c.d.u;

import android.content.Context;

public final class p {
    private final Context context;
    private j_2 config;

    public p(Context context) {
        this.context = context;
    }

    public synchronized j_2 c() {
        if (config == null) {
            config = new j_2(context);
        }
        return config;
    }
}
