package task.scheduling;

/**
 * A LoggableTask is an Keyed and Runnable object that has logging flag
 */
public interface LoggableTask extends KeyedRunnable {

    /**
     * @return isLogging
     */
    boolean isLogging();
}
