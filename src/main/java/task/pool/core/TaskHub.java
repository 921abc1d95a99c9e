package task.pool.core;

import scheduler.runtime.listener.TaskListener;

/**
 * Where the app configures the task pool.
 */
public final class TaskHub {
    public static final Config config = new Config();

    private TaskHub() {
    }

    public static final class Config {
        /**
         * Told of every task event; may be null.
         */
        public volatile TaskListener listener;
    }
}
