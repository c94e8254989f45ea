package app.concurrent;

/**
 * Executors that the app's background work runs on.
 */
public interface TaskExecutor {
}
