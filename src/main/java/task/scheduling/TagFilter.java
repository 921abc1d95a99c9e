/*
 * Tests whether a string tag passes a filter, through accepts().
 */
package task.scheduling;

public interface TagFilter {
    boolean accepts(String tag);
}
