/*
 * Writes a message with its throwable to Android's error log under a fixed tag.
 */
package app.logging;

import android.util.Log;

public final class ErrorLogger {
    public static void log(String message, Throwable error) {
        Log.e("ErrorLogger", message, error);
    }
}
