package blur.api;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where a finished blur is handed back (blur.worker.ExecutorDispatcher). Blur tasks themselves run
 * one after another on BACKGROUND.
 */
public interface Dispatcher {
    ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
}
