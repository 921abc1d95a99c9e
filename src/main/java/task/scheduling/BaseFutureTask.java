package task.scheduling;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base for runnables that learn their own future through onBindFuture. Before binding, both cancel
 * methods and isDone return false, and waitToComplete returns at once.
 */
public abstract class BaseFutureTask implements FutureBinder, Keyed, LoggableTask, Runnable {
    /**
     * Bound future
     */
    private Future future;

    /**
     * @return true if cancelled
     */
    public boolean cancel() {
        // Futures that are already done are skipped, so a finished task reports false.
        return this.future != null
                && !this.future.isDone()
                && this.future.cancel(false);
    }

    /**
     * @return is done
     */
    public boolean isDone() {
        return future == null ? false : future.isDone();
    }

    /**
     * @param future IFuture
     */
    public void onBindFuture(Future future) {
        // A later bind replaces the earlier future.
        this.future = future;
    }

    /**
     * Wait to complete
     *
     * @throws ExecutionException   If the task threw an exception
     * @throws InterruptedException If the waiting thread was interrupted
     */
    public void waitToComplete() throws
            ExecutionException,
            InterruptedException {
        // A cancelled future is skipped because get would throw CancellationException. Waiting
        // then returns normally.
        if (this.future != null && !this.future.isCancelled()) {
            this.future.get();
        }
    }

    /**
     * @param mayInterruptIfRunning interrupt if running
     * @return true if cancelled
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.future != null && !this.future.isDone() &&
                this.future.cancel(mayInterruptIfRunning);
    }

    /**
     * @param timeout  maximum time to wait
     * @param timeUnit time unit of the timeout
     * @throws InterruptedException InterruptedException
     * @throws ExecutionException   ExecutionException
     * @throws TimeoutException     TimeoutException
     */
    public void waitToComplete(
            long timeout,
            TimeUnit timeUnit
    ) throws InterruptedException,
            ExecutionException, TimeoutException {
        if (this.future != null && !this.future.isCancelled())
            this.future.get(timeout, timeUnit);
    }

    /**
     * @return always true
     */
    public boolean isLogging() {
        return true;
    }
}
