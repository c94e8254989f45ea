// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// the SDK's logging helpers.
package e.c.b.b.b.k;

import android.util.Log;

public final class f_2 {
    private static final String TAG = "Ads";

    public static void J1(String message) {
        Log.w(TAG, message);
    }

    public static void P1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void Y1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void e2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
