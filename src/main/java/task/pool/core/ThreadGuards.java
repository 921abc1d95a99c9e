package task.pool.core;

/**
 * Guards read by tasks on pool threads.
 */
public final class ThreadGuards {
    /**
     * Off by default; the app may hand in an enabled monitor.
     */
    public static volatile LooperGuard.LooperGuardMonitor looperMonitor =
            new LooperGuard.LooperGuardMonitor(false, false, false);

    private ThreadGuards() {
    }
}
