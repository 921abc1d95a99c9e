package task.pool.core;

import android.util.Log;

/**
 * Guards pool threads against Loopers that tasks prepare and leave behind.
 */
public final class LooperGuard {
    private LooperGuard() {
    }

    /**
     * Says whether leaks are watched, whether a leaked Looper is cleared, and whether a leak is
     * the task's failure.
     */
    public static class LooperGuardMonitor {
        private final boolean enabled;
        private final boolean autoClear;
        private final boolean strict;

        public LooperGuardMonitor(boolean enabled, boolean autoClear, boolean strict) {
            this.enabled = enabled;
            this.autoClear = autoClear;
            this.strict = strict;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isAutoClear() {
            return autoClear;
        }

        public boolean isStrict() {
            return strict;
        }

        public void onLooperLeak(Thread thread, String key) {
            Log.w("LooperGuard", "task " + key + " left a prepared Looper on " + thread.getName());
        }
    }
}
