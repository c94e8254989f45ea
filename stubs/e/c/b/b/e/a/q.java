// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the builder of a native ad loader.
package e.c.b.b.e.a;

import android.os.RemoteException;

public final class q {
    private final x1 listeners = new x1();

    public void Y1(hg nativeAdListener) throws RemoteException {
    }

    public void k0(vs2 adListener) throws RemoteException {
        listeners.adListener = adListener;
    }

    public void K2(g5 options) throws RemoteException {
    }

    public n b() throws RemoteException {
        return new w1(listeners);
    }
}
