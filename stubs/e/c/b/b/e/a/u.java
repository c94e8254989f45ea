// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the ad manager of an app-open ad. A load reports "no fill" to its listener on the main thread.
package e.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public final class u implements n {
    private kn2 listener;

    public void Y0(kt2 orientation) throws RemoteException {
    }

    public void L1(kn2 listener) throws RemoteException {
        this.listener = listener;
    }

    @Override
    public void R(k1 request) throws RemoteException {
        kn2 target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.a(LoadAdError.noFill()));
        }
    }
}
