/*
 * Lifecycle events a scheduler reports for each task; onCompleted also carries the task's CPU and
 * wall time.
 */
package scheduler.runtime.listener;

import task.scheduling.ScheduledFutureTask;

/**
 * Events of a task's life, implemented by the app.
 */
public interface TaskListener {
    void onScheduled(ScheduledFutureTask task);

    void onCanceled(ScheduledFutureTask task);

    void onStarted(ScheduledFutureTask task);

    void onError(ScheduledFutureTask task);

    void onDropped(ScheduledFutureTask task);

    void onDelayed(ScheduledFutureTask task);

    void onCompleted(ScheduledFutureTask task, long cpuTime, long wallTime);
}
