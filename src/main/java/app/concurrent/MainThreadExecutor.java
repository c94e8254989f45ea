/*
 * Pairs a background executor, which wraps the given executor in a DelegatingExecutor, with an
 * executor that runs tasks on the Android main thread.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import app.executor.DelegatingExecutor;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements TaskExecutor {
    public final Executor mainExecutor;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor workerExecutor;

    /**
     * Every task given to mainExecutor is posted to a Handler on the main Looper, so it runs later
     * on the main thread rather than inline.
     */
    public MainThreadExecutor(Executor executor) {
        this.workerExecutor = new DelegatingExecutor(executor);
        // Posts every task to the main looper's handler
        this.mainExecutor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                mainHandler.post(runnable);
            }
        };
    }
}
