/*
 * Base for blur jobs that run as a Runnable. run calls the subclass's blur on the stored input and
 * records either the bitmap or the thrown error in a BlurResult. The finally block then posts a
 * ResultDeliverer through the dispatcher's executor. The dispatcher must be an ExecutorDispatcher,
 * or the cast there fails.
 */
package blur.worker;

import android.graphics.Bitmap;

import blur.api.BlurOptions;
import blur.api.Dispatcher;

import common.util.Checks;

public abstract class BlurTask<T> implements Runnable {
    public BlurOptions options;
    public T input;
    public Callback callback;
    public Dispatcher dispatcher;

    public BlurTask(BlurOptions options, T input, Callback callback, Dispatcher dispatcher) {
        this.options = options;
        this.input = input;
        this.callback = callback;
        this.dispatcher = dispatcher;
    }

    public abstract Bitmap blur(T input);

    @Override
    public void run() {
        BlurResult result = new BlurResult(callback);
        try {
            // A null options object gives a failure with no error attached; the finally block
            // still posts it to the callback.
            if (null == options) {
                result.success = false;
                return;
            }
            Bitmap bitmap = blur(input);
            result.bitmap = bitmap;
            result.success = true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            result.success = false;
            result.error = throwable;
        } finally {
            // the result is always handed to the dispatcher's executor, also on failure
            Checks.checkNotNull(dispatcher, "dispatcher == null");
            ((ExecutorDispatcher) dispatcher).executor.execute(new ResultDeliverer(result));
        }
    }

    /**
     * Has no methods; ResultDeliverer casts it to a concrete callback type before calling it.
     */
    public interface Callback {

    }
}
