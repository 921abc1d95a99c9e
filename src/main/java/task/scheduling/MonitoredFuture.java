package task.scheduling;

import java.util.concurrent.Future;

import task.pool.core.TaskState;

/**
 * An interface of a MonitoredFuture Object that being execute
 *
 * @param <V> result type
 */
public interface MonitoredFuture<V> extends Future<V> {
    /**
     * @return millis to expire
     */
    long getDelayMillis();

    /**
     * @return result of task
     */
    V getResult();

    /**
     * @return printable description of the task
     */
    String dump();

    /**
     * @return wall time millis
     */
    long getWallTime();

    /**
     * @return state
     */
    TaskState getState();

    /**
     * @return cpu time millis
     */
    long getCpuTime();

    /**
     * @return wait time millis
     */
    long getWaitTime();

    /**
     * @return thread instance
     */
    Thread getRunnerThread();
}
