/*
 * Dispatcher whose executor posts work to a given Handler; MAIN_THREAD uses the shared main-looper
 * handler, so delivered results run on the main thread.
 */
package blur.worker;

import android.os.Handler;

import blur.api.Dispatcher;
import blur.mainthread.MainHandlerHolder;

import java.util.concurrent.Executor;

public class ExecutorDispatcher implements Dispatcher {
    public Executor executor;

    public ExecutorDispatcher(Handler handler) {
        executor = new MainThreadExecutor(handler);
    }

    public static final Dispatcher MAIN_THREAD =
            new ExecutorDispatcher(MainHandlerHolder.MAIN_HANDLER);

}
