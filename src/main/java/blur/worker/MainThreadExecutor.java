/*
 * Executor that queues each runnable on its Handler.
 */
package blur.worker;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // With a null handler the runnable is dropped and never run.
        if (handler != null) {
            handler.post(runnable);
        }
    }
}
