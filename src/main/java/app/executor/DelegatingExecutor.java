package app.executor;

import java.util.concurrent.Executor;

/**
 * Runs each task on the executor it wraps.
 */
public class DelegatingExecutor implements Executor {
    private final Executor delegate;

    public DelegatingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }
}
