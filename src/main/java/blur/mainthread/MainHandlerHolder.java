/*
 * Holds one Handler bound to the main looper, created when the class loads.
 */
package blur.mainthread;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerHolder {
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
