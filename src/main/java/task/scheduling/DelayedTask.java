/*
 * Marks task types whose scheduling order depends on a remaining delay.
 */
package task.scheduling;

import java.util.concurrent.Delayed;

public interface DelayedTask extends Delayed {
}
