// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// a native ad loader. A load reports "no fill" to its ad listener on the main thread.
package e.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public final class w1 implements n {
    private final x1 listeners;

    public w1(x1 listeners) {
        this.listeners = listeners;
    }

    @Override
    public void R(k1 request) {
        vs2 adListener = listeners.adListener;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.a(LoadAdError.noFill()));
        }
    }
}
