/*
 * Shared TimerStrategy instances. DEFAULT labels each token with its key, reports every token
 * ready and gives a next delay of zero, which is not negative and so drops nothing.
 */
package scheduler.runtime.timer;

import java.util.concurrent.TimeUnit;

import scheduler.runtime.strategy.TimerStrategy;

/**
 * Timer strategies.
 */
public final class TimerStrategies {
    /**
     * Holds no task back: every token is ready.
     */
    public static final TimerStrategy DEFAULT = new TimerStrategy() {
        // A new token is made on every call, so two tokens for one key are distinct objects with
        // equal labels.
        public DelayToken tokenFor(final String key) {
            return new DelayToken() {
                public String getLabel() {
                    return key;
                }
            };
        }

        public boolean isReady(DelayToken token) {
            return true;
        }

        public long nextDelay(DelayToken token, TimeUnit unit) {
            return 0;
        }
    };

    private TimerStrategies() {
    }
}
