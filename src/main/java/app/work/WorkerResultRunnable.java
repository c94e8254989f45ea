package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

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
        // Under the worker's lock: either call b() or hand the future over
        synchronized (worker.j) {
            // Reading k and acting on it share one synchronized block on j, so both branches see
            // the same k.
            if (worker.k) worker.b();
            else worker.l.m(future);
        }
    }
}
