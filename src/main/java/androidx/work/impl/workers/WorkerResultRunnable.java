// In the worker's package: the lock, the constraints flag, the future and the retry step that it
// uses are package-private there.
package androidx.work.impl.workers;

import app.future.ResultFuture;

public class WorkerResultRunnable implements Runnable {
    public final ResultFuture future;

    public final ConstraintTrackingWorker worker;

    public WorkerResultRunnable(ConstraintTrackingWorker worker, ResultFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // Under the worker's lock: either retry or hand the future over
        synchronized (worker.mLock) {
            // Reading the flag and acting on it share one synchronized block on the lock, so both
            // branches see the same value.
            if (worker.mAreConstraintsUnmet) worker.setFutureRetry();
            else worker.mFuture.setFuture(future);
        }
    }
}
