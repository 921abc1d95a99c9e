package scheduler.runtime.timer;

/**
 * A timer strategy's handle for one key.
 */
public interface DelayToken {
    String getLabel();
}
