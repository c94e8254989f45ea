package e.c.b.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's small shared helpers, under the short names its callers use.
 */
public final class a {
    /** The locale chosen for the picker's texts; null for the device's own. */
    public static String a_4;

    /** Whether the device has a connected network. */
    public static boolean L(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the text is null or holds only white space. */
    public static boolean S(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Throws a NullPointerException with the message when the value is null. */
    public static <T> T i(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The failed result that carries the error. */
    public static Object q(Throwable error) {
        return new h.d_2.a(error);
    }

    public static String m0(long value) {
        return String.valueOf(value);
    }
}
