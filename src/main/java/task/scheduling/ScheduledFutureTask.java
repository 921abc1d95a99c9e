/*
 * Wraps a Runnable or Callable as a delayed, optionally periodic future that a TaskQueue orders by
 * its nanoTime trigger time and then runs. Before each run, run() asks the shared TimerStrategy
 * whether the task may start; if not, it either moves the trigger time and puts the task back on
 * its queue or drops it. When the task does run, run() stamps wall, CPU and queue-wait times and
 * moves the TaskState to RUNNING and then to COMPLETE, ERROR or CANCEL. Each step is reported to
 * the configured TaskListener and to TaskLogger, and a periodic task is requeued after a clean
 * run. enqueue() must be called first, because run() reads the queue it sets.
 */
package task.scheduling;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import scheduler.runtime.listener.TaskListener;
import scheduler.runtime.queue.TaskQueue;
import scheduler.runtime.reflect.Reflections;
import scheduler.runtime.strategy.TimerStrategy;
import scheduler.runtime.timer.DelayToken;
import scheduler.runtime.timer.TimerStrategies;
import task.pool.core.LooperGuard;
import task.pool.core.TaskHub;
import task.pool.core.TaskLogger;
import task.pool.core.TaskState;
import task.pool.core.ThreadGuards;

public class ScheduledFutureTask<V>
        extends FutureTask<V>
        implements
        MonitoredFuture<V>,
        KeyedRunnable,
        DelayedTask,
        Delayed, RunnableScheduledFuture<V> {

    /**
     * Forwards each event to TaskHub.config.listener, read afresh on every call, so a listener set
     * or replaced in the config also reaches tasks already created; a null config listener makes
     * the event a no-op.
     */
    private static final TaskListener globalListener = new TaskListener() {
        public void onScheduled(ScheduledFutureTask task) {
            TaskListener l = TaskHub.config.listener;
            if (l != null) l.onScheduled(task);
        }

        public void onCanceled(ScheduledFutureTask task) {
            TaskListener l = TaskHub.config.listener;
            if (l != null) l.onCanceled(task);
        }

        public void onStarted(ScheduledFutureTask task) {
            TaskListener l = TaskHub.config.listener;
            if (l != null) l.onStarted(task);
        }

        public void onError(ScheduledFutureTask task) {
            TaskListener l = TaskHub.config.listener;
            if (l != null) l.onError(task);
        }

        public void onDropped(ScheduledFutureTask task) {
            TaskListener l = TaskHub.config.listener;
            if (l != null) l.onDropped(task);
        }

        public void onDelayed(ScheduledFutureTask task) {
            TaskListener l = TaskHub.config.listener;
            if (l != null) l.onDelayed(task);
        }

        public void onCompleted(ScheduledFutureTask task, long cpuTime, long wallTime) {
            TaskListener l = TaskHub.config.listener;
            if (l != null) l.onCompleted(task, cpuTime, wallTime);
        }
    };
    /**
     * When false, listener callbacks are skipped; TaskLogger calls still happen and receive this
     * flag.
     */
    private boolean listenerEnabled = true;
    private static final AtomicLong sequenceCounter = new AtomicLong();
    /**
     * Taken from a shared counter at construction, so it rises with creation order; compareTo uses
     * it to order tasks whose trigger times are equal.
     */
    private final long sequenceNumber = sequenceCounter.getAndIncrement();
    private byte flags;
    /**
     * Holds the run's start stamp in uptime millis while the task runs and the run's duration once
     * run() finishes; getWallTime exposes it only after COMPLETE or ERROR.
     */
    protected long wallTimeMs = 0;
    /**
     * Queue wait of the latest run in millis: the start stamp minus enqueuedAtMs.
     */
    protected long enqueueTimeMs = 0;
    /**
     * When the task was last put on its queue; enqueueTimeMs keeps the last run's wait, so a
     * periodic task queued again still reports it.
     */
    private long enqueuedAtMs = 0;
    /**
     * Like wallTimeMs, but measured on the thread CPU clock.
     */
    protected long cpuTimeMs = 0;
    /**
     * Zero for a one-shot task; positive for a fixed-rate step in nanoseconds added to the
     * previous trigger time; negative for a fixed delay measured from the end of a run.
     */
    private final long period;
    /**
     * Shared by all tasks: decides whether a task's delay entry lets it start, and how long to
     * postpone it otherwise.
     */
    private static final TimerStrategy delayPolicy = TimerStrategies.DEFAULT;
    private DelayToken delayEntry;
    private Object wrappedTask;
    private String key;
    private final int taskHash;
    /**
     * Absolute System.nanoTime() value at which the task is due; volatile because queue threads
     * read it through getDelay and compareTo while the runner may move it.
     */
    private volatile long triggerTime;
    /**
     * The main thread is left out of the looper leak check in cleanupLooper.
     */
    private static final long mainThreadId = Looper.getMainLooper().getThread().getId();
    private TaskState state = TaskState.CREATED;
    /**
     * Set when a run starts and left in place afterwards.
     */
    protected Thread runnerThread;
    /**
     * Throwable recorded by setException or by cleanupLooper; run() rethrows it at the end of its
     * finally block.
     */
    private Throwable failure;

    /**
     * Must be called before run(), which adds to, removes from and names this queue; the stamp
     * taken here is what the queue wait is measured from.
     */
    public void enqueue(TaskQueue queue) {
        this.taskQueue = queue;
        enqueuedAtMs = SystemClock.uptimeMillis();
    }

    public void setState(TaskState state) {
        this.state = state;
    }

    /**
     * Turns a relative nanosecond delay into an absolute nanoTime trigger; capping the delay keeps
     * a very large delay from wrapping the sum to a negative value.
     */
    private long triggerTimeAfter(long delay) {
        // cap the delay so that the sum cannot overflow
        if (delay >= 4611686018427387903L) {
            delay = 4611686018427387903L;
        }
        return System.nanoTime() + delay;
    }

    /**
     * Called only after a clean periodic run. Fixed rate: a trigger of 5_000_000 with period
     * 1_000_000 becomes 6_000_000, even if that time has already passed. Fixed delay: a period of
     * -1_000_000 sets the trigger one millisecond after now.
     */
    protected void scheduleNextTrigger() {
        if (period > 0) {
            triggerTime += period;
        } else {
            triggerTime = triggerTimeAfter(-period);
        }
    }

    /**
     * Only a successful FutureTask cancellation, which fails once the task is done or already
     * cancelled, sets CANCEL, notifies, logs and takes the task off its queue; otherwise nothing
     * is reported.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (super.cancel(mayInterruptIfRunning)) {
            state = TaskState.CANCEL;
            if (listenerEnabled) {
                TaskListener l = globalListener;
                if (l != null) l.onCanceled(this);
            }

            TaskLogger.instance.logState(
                    getKey(),
                    taskHash,
                    getState(),
                    0,
                    0,
                    "",
                    listenerEnabled
            );
            if (taskQueue != null)
                taskQueue.remove(this);
            return true;
        }
        return false;
    }

    /**
     * Drops the reference to the wrapped Runnable or Callable once the future is done; getKey
     * keeps working afterwards because the constructors cached the key.
     */
    protected void done() {
        super.done();
        this.wrappedTask = null;
    }

    /**
     * Prints the key, then the state and the CPU, wall, remaining-delay and wait times in millis,
     * inside braces.
     */
    public String dump() {
        return String.format("{%s [state=%s, costThreadTimeMs=%s, durationMs=%s, delayedTimeMs=%s, waitTimeMs=%s]}",
                this.getKey(),
                getState(), getCpuTime(), getWallTime(), getDelayMillis(), getWaitTime());
    }

    /**
     * Zero until the run has ended as COMPLETE or ERROR, because during the run the field holds a
     * start stamp rather than a duration.
     */
    public long getWallTime() {
        if (getState() == TaskState.COMPLETE || getState() == TaskState.ERROR) {
            return this.wallTimeMs;
        }
        return 0;
    }

    public int getHash() {
        return taskHash;
    }

    public Object getWrappedTask() {
        return wrappedTask;
    }

    /**
     * A task collected while still CREATED or WAITING never ran, so it is cancelled here;
     * listeners and the logger then see it end and its queue removes it.
     */
    protected void finalize() throws Throwable {
        super.finalize();
        TaskState state = this.state;
        if ((state == TaskState.CREATED || state == TaskState.WAITING))
            cancel(false);
    }

    /**
     * Returns the remaining delay associated with this object, in the
     * given time unit.
     *
     * @param unit the time unit
     * @return the remaining delay; zero or negative values indicate
     * that the delay has already elapsed
     */
    public long getDelay(TimeUnit unit) {
        // Subtracting nanoTime values instead of comparing them keeps the result right across
        // nanoTime wraparound; the value turns negative once the trigger time has passed.
        return unit.convert(triggerTime - System.nanoTime(), TimeUnit.NANOSECONDS);
    }

    /**
     * Resolution order: the cached key, then the wrapped task's own key if it is Keyed, then the
     * wrapped task's class name.
     */
    public String getKey() {
        String key = this.key;
        if (key != null) return key;
        Object wrappedTask = this.wrappedTask;
        if (wrappedTask instanceof Keyed)
            return ((Keyed) wrappedTask).getKey();
        return wrappedTask.getClass().getName();
    }

    public TaskState getState() {
        return state;
    }

    public TaskQueue getQueue() {
        return this.taskQueue;
    }

    /**
     * Any non-zero period, positive or negative, makes the task periodic.
     */
    public boolean isPeriodic() {
        return period != 0;
    }

    /**
     * Created lazily from the key field and cached, so every later policy check uses the same
     * token.
     */
    public DelayToken getDelayEntry() {
        if (delayEntry == null) {
            delayEntry = delayPolicy.tokenFor(key);
        }
        return delayEntry;
    }

    public TimerStrategy getDelayPolicy() {
        return delayPolicy;
    }

    public boolean isDelayExpired() {
        return delayPolicy.isReady(getDelayEntry());
    }

    /**
     * Same rule as getWallTime, applied to the CPU-time field.
     */
    public long getCpuTime() {
        if (getState() == TaskState.COMPLETE || getState() == TaskState.ERROR) {
            return this.cpuTimeMs;
        }
        return 0;
    }

    @Override
    public long getDelayMillis() {
        // Remaining delay in millis, clamped at zero once the task is due.
        return Math.max(0, getDelay(TimeUnit.MILLISECONDS));
    }

    @Override
    public V getResult() {
        // Blocks until the future is done; any exception, including cancellation, interruption or
        // a failure of the task, yields null.
        try {
            return get();
        } catch (Exception e) {
            return null;
        }
    }

    public long getWaitTime() {
        // Example: a task that waited 120 ms in the queue and is already due reports 120; before
        // the task leaves CREATED it reports 0.
        if (getState().order > TaskState.CREATED.order)
            return Math.max(0, enqueueTimeMs - getDelayMillis());
        return 0;
    }


    public long[] getTimings() {
        // Before completion, or after ERROR or CANCEL, an array of two zeros is returned.
        if (state == TaskState.COMPLETE)
            return new long[]{cpuTimeMs, wallTimeMs};
        return new long[2];
    }

    @Override
    public Thread getRunnerThread() {
        return this.runnerThread;
    }

    /**
     * Overrides FutureTask version so as to reset/requeue if periodic.
     */
    public void run() {
        // A task cancelled while queued returns at once, without touching its state or the
        // listeners.
        if (isCancelled()) return;
        // The shared policy may hold the task back; updateDelay then decides between postponing it
        // and dropping it.
        if (!isDelayExpired()) {
            if (updateDelay()) {
                // Postponed: the task is requeued with its new trigger time and reported as
                // delayed, and the remaining nanoseconds are logged.
                setState(TaskState.WAITING);
                taskQueue.add(this);
                if (listenerEnabled) {
                    TaskListener l = globalListener;
                    if (l != null)
                        l.onDelayed(this);
                }
                TaskLogger.instance.logDelayed(
                        getKey(),
                        taskHash,
                        getDelayEntry().getLabel(),
                        triggerTime - System.nanoTime(),
                        getQueue().getName()
                );
            } else {
                // No new delay was given: the task is dropped with state THROW and its body never
                // runs.
                state = TaskState.THROW;
                if (listenerEnabled) {
                    TaskListener l = globalListener;
                    if (l != null)
                        l.onDropped(this);
                }
                TaskLogger.instance.logState(
                        getKey(),
                        taskHash,
                        getState(),
                        0,
                        0,
                        getQueue().getName(),
                        listenerEnabled
                );
            }

            // A task that was postponed or dropped goes no further in this call.
            return;
        }
        // wallTimeMs and cpuTimeMs hold start stamps until the finally block turns them into
        // durations; enqueueTimeMs becomes the time waited in the queue (start minus enqueue).
        wallTimeMs = SystemClock.uptimeMillis();
        enqueueTimeMs = wallTimeMs - enqueuedAtMs;
        cpuTimeMs = SystemClock.currentThreadTimeMillis();
        state = TaskState.RUNNING;
        TaskLogger.instance.logState(
                getKey(),
                taskHash,
                getState(),
                wallTimeMs,
                cpuTimeMs,
                getQueue().getName(),
                listenerEnabled
        );
        if (listenerEnabled) {
            TaskListener l = globalListener;
            if (l != null)
                l.onStarted(this);
        }
        // Captured before the body runs; cleanupLooper compares it with the thread's looper
        // afterwards to tell whether the task prepared one.
        Looper looper = Looper.myLooper();
        runnerThread = Thread.currentThread();
        // Becomes true only when a periodic run finished cleanly and has its next trigger set.
        boolean rescheduled = false;
        try {
            rescheduled = runOnce();
        } finally {
            // Start stamps become durations: a run that started at 1_000 ms uptime and ended at
            // 1_040 leaves wallTimeMs at 40.
            wallTimeMs = SystemClock.uptimeMillis() - wallTimeMs;
            cpuTimeMs = SystemClock.currentThreadTimeMillis() - cpuTimeMs;
            // ERROR, set by setException during the run, and CANCEL, set by a cancel during the
            // run or by runOnce on a shut-down queue, survive here. Every other state is replaced
            // by COMPLETE.
            if (state != TaskState.ERROR && state != TaskState.CANCEL)
                state = TaskState.COMPLETE;
            // Only ERROR and COMPLETE are reported here; a CANCEL outcome was already reported by
            // cancel().
            TaskListener l = globalListener;
            if (l != null)
                switch (state) {
                    case ERROR:
                        if (listenerEnabled)
                            l.onError(this);
                        TaskLogger.instance.logError(
                                getKey(),
                                taskHash,
                                getFailure()
                        );
                        break;
                    case COMPLETE:
                        if (listenerEnabled)
                            l.onCompleted(this, cpuTimeMs, wallTimeMs);
                        TaskLogger.instance.logState(
                                getKey(),
                                taskHash,
                                getState(),
                                wallTimeMs,
                                cpuTimeMs,
                                getQueue().getName(),
                                listenerEnabled
                        );
                        break;
                    default:
                        break;
                }
            if (rescheduled) {
                // periodic task: queue it again for its next run
                if (listenerEnabled && l != null)
                    l.onScheduled(this);
                taskQueue.add(this);
            }
            // Runs after the listeners and the requeue, and before rethrowFailure, so a failure it
            // records is thrown too.
            cleanupLooper(looper);
            rethrowFailure();

        }
    }

    /**
     * RuntimeException and Error are thrown as they are; any other Throwable, such as a checked
     * exception from a Callable, is wrapped in an Error.
     */
    private void rethrowFailure() {
        final Throwable cause = failure;
        if (cause != null) {
            if (cause instanceof RuntimeException)
                throw (RuntimeException) cause;
            if (cause instanceof Error)
                throw (Error) cause;
            throw new Error(failure);
        }
    }

    public Throwable getFailure() {
        return failure;
    }

    /**
     * FutureTask calls this when the body throws; besides storing the exception for get(), it
     * marks ERROR and keeps the throwable so run() can report and rethrow it.
     */
    protected void setException(Throwable t) {
        super.setException(t);
        state = TaskState.ERROR;
        this.failure = t;
    }

    /**
     * 任务的运行条件：所在队列未关闭
     */
    boolean shouldRun(boolean period) {
        // The answer depends only on whether the task's queue has been shut down, so the queue
        // must already be set.
        return !taskQueue.isShutdown();
    }

    /**
     * A leak is reported only when the monitor is enabled, this is not the main thread, and the
     * thread has a looper now but had none before the task ran. With auto clear, the Looper's
     * static thread-local is reset through reflection, and a reflection failure becomes the task's
     * failure; in strict mode a RuntimeException naming the key becomes the failure instead.
     */
    private void cleanupLooper(Looper looper) {
        LooperGuard.LooperGuardMonitor monitor = ThreadGuards.looperMonitor;
        if (monitor.isEnabled() &&
                mainThreadId != Thread.currentThread().getId() &&
                Looper.myLooper() != null &&
                looper == null) {
            monitor.onLooperLeak(
                    Thread.currentThread(),
                    getKey()
            );
            if (monitor.isAutoClear())
                try {
                    ThreadLocal<Looper> v = (ThreadLocal<Looper>)
                            Reflections.getStaticField(Looper.class, "sThreadLocal");
                    v.set(null);
                } catch (Exception e) {
                    this.failure = e;
                }
            else if (monitor.isStrict())
                this.failure = new RuntimeException(
                        "this task has prepared looper, is not " + getKey());
        }
    }

    /**
     * Shut-down queue: cancel(false) marks CANCEL and removes the task. One-shot: FutureTask.run
     * stores the result or calls setException. Periodic: runAndReset returns true only when the
     * body finished without throwing and was not cancelled, and only then is the next trigger set
     * and true returned so that run() requeues the task.
     */
    private boolean runOnce() {
        boolean periodic = isPeriodic();
        boolean ok = shouldRun(periodic);
        if (!ok)
            cancel(false);
        else if (!periodic)
            super.run();
        else if (super.runAndReset()) {
            scheduleNextTrigger();
            return true;
        }
        return false;
    }

    /**
     * TaskQueue for this task
     */
    private TaskQueue taskQueue;

    /**
     * @return true if a new trigger time was set, false if the task must not run
     */
    public boolean updateDelay() {
        // The policy answers in nanoseconds, and a negative value means the task must not run.
        // Example: an answer of 50_000_000 sets the trigger 50 ms from now.
        long time = delayPolicy.nextDelay(getDelayEntry(), TimeUnit.NANOSECONDS);
        if (time >= 0L) {
            triggerTime = System.nanoTime() + time;
            return true;
        }
        return false;
    }

    public int compareTo(Delayed other) {
        // Tasks are ordered by trigger time; equal trigger times fall back to creation order, so
        // two distinct tasks never compare as equal.
        if (other == this) // compare zero ONLY if same object
            return 0;
        if (other instanceof ScheduledFutureTask) {
            ScheduledFutureTask<?> x = (ScheduledFutureTask<?>) other;
            // Uses the difference rather than a direct comparison, for the same wraparound reason
            // as getDelay.
            long diff = triggerTime - x.triggerTime;
            if (diff < 0)
                return -1;
            else if (diff > 0)
                return 1;
            else if (sequenceNumber < x.sequenceNumber)
                return -1;
            return 1;
        }
        // Any other Delayed type is compared by remaining delay, and such a pair may compare as 0.
        long d = (getDelay(TimeUnit.NANOSECONDS) -
                other.getDelay(TimeUnit.NANOSECONDS));
        return (d == 0) ? 0 : ((d < 0) ? -1 : 1);
    }

    /**
     * Creates a one-shot action with given nanoTime-based trigger time.
     */
    public ScheduledFutureTask(Runnable r,
                               long triggerTime,
                               boolean listenerEnabled) {
        super(r, null);
        this.wrappedTask = r;
        this.triggerTime = triggerTime;
        this.period = 0;
        // Set while key is still null, so getKey resolves it from the wrapped task; caching it
        // keeps getKey working after done() clears wrappedTask.
        this.key = getKey();
        // The hash of the wrapped object, not of this future, identifies the task in the logs.
        this.taskHash = r.hashCode();
        this.listenerEnabled = listenerEnabled;
        // Scheduling is reported once at creation, and the nanoseconds left until the trigger are
        // logged as the initial timing.
        if (listenerEnabled) {
            TaskListener l = globalListener;
            if (l != null)
                l.onScheduled(this);
        }
        TaskLogger.instance.logState(
                getKey(),
                taskHash,
                getState(),
                triggerTime - System.nanoTime(),
                0,
                "",
                listenerEnabled
        );
    }

    /**
     * Creates an action with given nanoTime-based trigger time and period.
     */
    public ScheduledFutureTask(Runnable r,
                               long triggerTime, long period,
                               boolean listenerEnabled) {
        // Same steps as the one-shot Runnable constructor, but keeps the caller's period.
        super(r, null);
        this.wrappedTask = r;
        this.triggerTime = triggerTime;
        this.period = period;
        this.key = getKey();
        this.taskHash = r.hashCode();
        this.listenerEnabled = listenerEnabled;
        if (listenerEnabled) {
            TaskListener l = globalListener;
            if (l != null)
                l.onScheduled(this);
        }
        TaskLogger.instance.logState(
                getKey(),
                taskHash,
                getState(),
                triggerTime - System.nanoTime(),
                0,
                "",
                listenerEnabled
        );
    }

    /**
     * Creates a one-shot action with given nanoTime-based trigger time.
     */
    public ScheduledFutureTask(Callable<V> callable,
                               long triggerTime,
                               boolean listenerEnabled) {
        // Callable form of the one-shot constructor; its result becomes the future's value.
        super(callable);
        this.wrappedTask = callable;
        this.triggerTime = triggerTime;
        this.period = 0;
        this.key = getKey();
        this.taskHash = callable.hashCode();
        this.listenerEnabled = listenerEnabled;
        if (listenerEnabled) {
            TaskListener l = globalListener;
            if (l != null)
                l.onScheduled(this);
        }
        TaskLogger.instance.logState(
                getKey(),
                taskHash,
                getState(),
                triggerTime - System.nanoTime(),
                0,
                "",
                listenerEnabled
        );
    }

    /**
     * Creates an action with given nanoTime-based trigger time and period.
     */
    public ScheduledFutureTask(Callable<V> callable,
                               long triggerTime, long period,
                               boolean listenerEnabled) {
        // Callable form with a period; runAndReset discards each result, so getResult yields no
        // periodic value.
        super(callable);
        this.wrappedTask = callable;
        this.triggerTime = triggerTime;
        this.period = period;
        this.key = getKey();
        this.taskHash = callable.hashCode();
        this.listenerEnabled = listenerEnabled;
        if (listenerEnabled) {
            TaskListener l = globalListener;
            if (l != null)
                l.onScheduled(this);
        }
        TaskLogger.instance.logState(
                getKey(),
                taskHash,
                getState(),
                triggerTime - System.nanoTime(),
                0,
                "",
                listenerEnabled
        );
    }
}
