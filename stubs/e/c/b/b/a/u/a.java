// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// an app-open ad. The stand-in never loads one, so only its load callback is ever used.
package e.c.b.b.a.u;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class a {
    public abstract void a(FullScreenContentCallback callback);

    public abstract void b(Activity activity);

    /** The load callback: b with the loaded ad, a with the error. */
    public abstract static class a_2 {
        public void b(Object ad) {
        }

        public void a(LoadAdError error) {
        }
    }
}
