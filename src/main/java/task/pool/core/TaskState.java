package task.pool.core;

/**
 * States of a scheduled task; order grows along a task's life.
 */
public enum TaskState {
    CREATED(0),
    WAITING(1),
    RUNNING(2),
    COMPLETE(3),
    ERROR(4),
    CANCEL(5),
    THROW(6);

    public final int order;

    TaskState(int order) {
        this.order = order;
    }
}
