package task.pool.core;

import android.util.Log;

/**
 * Writes one log line per task event.
 */
public class TaskLogger {
    private static final String TAG = "TaskPool";

    public static final TaskLogger instance = new TaskLogger();

    /**
     * a and b are the two numbers the caller reports with the state (a delay, start stamps or
     * durations). Nothing is written when enabled is false.
     */
    public void logState(String key, int hash, TaskState state, long a, long b,
                         String queueName, boolean enabled) {
        if (!enabled) return;
        Log.i(TAG, String.format("%s@%x %s %d %d queue=%s", key, hash, state, a, b, queueName));
    }

    public void logDelayed(String key, int hash, String label, long delayNanos, String queueName) {
        Log.i(TAG, String.format("%s@%x delayed by %s for %dns queue=%s",
                key, hash, label, delayNanos, queueName));
    }

    public void logError(String key, int hash, Throwable t) {
        Log.e(TAG, String.format("%s@%x failed", key, hash), t);
    }
}
