package task.scheduling;

import java.util.concurrent.Future;

/**
 * Callback for future binding
 */
public interface FutureBinder {
    /**
     * Called with the future this object is bound to.
     * @param f impl Future
     */
    void onBindFuture(Future<?> f);
}
