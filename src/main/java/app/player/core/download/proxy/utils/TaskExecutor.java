package app.player.core.download.proxy.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background executor for work that must stay off the listener thread. One daemon
 * thread runs the tasks in the order they were given.
 */
public class TaskExecutor {
    private static class InstanceHolder {
        private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "TVKDL-Task");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static Executor getExecutor() {
        return InstanceHolder.EXECUTOR;
    }
}
