package app.future;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The pending result of a worker.
 */
public interface ResultFuture extends ListenableFuture<ListenableWorker.Result> {
}
