package scheduler.runtime.queue;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import task.scheduling.FutureBinder;
import task.scheduling.ScheduledFutureTask;

/**
 * A named pool whose delay queue holds ScheduledFutureTasks; each runs once its trigger time has
 * passed. remove and isShutdown come from the executor.
 */
public class TaskQueue extends ScheduledThreadPoolExecutor {
    private final String name;

    public TaskQueue(String name, int threads) {
        super(threads);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Enqueues the task, binds a wrapped FutureBinder to it, and makes sure a worker takes it.
     */
    public void add(ScheduledFutureTask<?> task) {
        task.enqueue(this);
        Object wrapped = task.getWrappedTask();
        if (wrapped instanceof FutureBinder)
            ((FutureBinder) wrapped).onBindFuture(task);
        super.getQueue().add(task);
        prestartCoreThread();
    }
}
