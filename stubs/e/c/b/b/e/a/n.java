// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the loader that a native ad loader calls.
package e.c.b.b.e.a;

import android.os.RemoteException;

public interface n {
    void R(k1 request) throws RemoteException;
}
