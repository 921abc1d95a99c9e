package scheduler.runtime.strategy;

import java.util.concurrent.TimeUnit;

import scheduler.runtime.timer.DelayToken;

/**
 * A per-key policy that may hold a task back before it runs.
 */
public interface TimerStrategy {
    DelayToken tokenFor(String key);

    boolean isReady(DelayToken token);

    /**
     * @return the new delay in unit, or a negative value to drop the task
     */
    long nextDelay(DelayToken token, TimeUnit unit);
}
