// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the SDK's settings manager that UtilsApp initialises. Setup does nothing visible.
package e.c.b.b.e.a;

import android.content.Context;
import android.os.RemoteException;

public final class o1 {
    private static o1 instance;

    public final Object c = new Object();
    public boolean e_3;
    public boolean f;
    public n1 h;
    public final Settings d_5 = new Settings();

    public static synchronized o1 a() {
        if (instance == null) {
            instance = new o1();
        }
        return instance;
    }

    public void c(Context context) {
    }

    /** The SDK's version; ending in "0", it asks for no fallback initialisation. */
    public String b() {
        return "0";
    }

    public static final class Settings {
        public void U0(dd adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void a2(String appId, com.google.android.gms.dynamic.ObjectWrapper<?> wrapper) throws RemoteException {
        }
    }
}
