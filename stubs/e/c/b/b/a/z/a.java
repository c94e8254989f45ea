// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// an interstitial ad. A load reports "no fill" to its callback on the main thread, so no
// instance is ever handed out.
package e.c.b.b.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import e.c.b.b.a.f_2;

public abstract class a {
    public static void a(Context context, String adUnitId, f_2 request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(LoadAdError.noFill()));
    }

    /** Sets the callbacks of the shown ad. */
    public abstract void b(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void d(Activity activity);
}
