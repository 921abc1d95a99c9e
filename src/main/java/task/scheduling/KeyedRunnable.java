/*
 * Joins a string key with Runnable so keyed work can run.
 */
package task.scheduling;

public interface KeyedRunnable extends Keyed, Runnable {
    @Override
    String getKey();
}
