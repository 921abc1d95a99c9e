/*
 * Tests ScheduledFutureTask as run by a one-worker TaskQueue: one-shot and periodic runs,
 * cancelling, failures, shutdown, Looper leaks, binding a BaseFutureTask to its future, and the
 * order tasks are taken in. Each test builds its queues through queue(), which records them so
 * that tearDown can stop them. Events reach the test through a listener set on the shared
 * TaskHub.config, and log lines are read back through ShadowLog. Many tests first hold the single
 * worker with block(), so that the tasks they add next wait together in the queue. tearDown resets
 * the shared listener and Looper monitor that tests replace.
 */
package task.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import scheduler.runtime.listener.TaskListener;
import scheduler.runtime.queue.TaskQueue;
import task.pool.core.LooperGuard;
import task.pool.core.TaskHub;
import task.pool.core.TaskState;
import task.pool.core.ThreadGuards;

@RunWith(RobolectricTestRunner.class)
public class ScheduledFutureTaskTest {
    /**
     * Listener events as "verb key". The list is copy-on-write because the worker thread adds to
     * it while the test thread reads it.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * The last throwable a run passed to the worker's afterExecute, so tests can check that a
     * task's failure reaches the pool.
     */
    private final AtomicReference<Throwable> workerFailure = new AtomicReference<>();
    private final List<TaskQueue> queues = new ArrayList<>();

    /** A one-thread queue that keeps what a run threw at its worker. */
    private TaskQueue queue() {
        // With one thread, tasks run one at a time on the same thread, so the order in which they
        // run and what one leaves on the thread are observable.
        TaskQueue q = new TaskQueue("q", 1) {
            protected void afterExecute(Runnable r, Throwable t) {
                if (t != null) workerFailure.set(t);
            }
        };
        queues.add(q);
        return q;
    }

    private void listen() {
        // TaskHub.config is shared by every queue, so this listener sees all tasks until tearDown
        // sets it back to null.
        TaskHub.config.listener = new TaskListener() {
            public void onScheduled(ScheduledFutureTask t) { events.add("scheduled " + t.getKey()); }
            public void onCanceled(ScheduledFutureTask t) { events.add("canceled " + t.getKey()); }
            public void onStarted(ScheduledFutureTask t) { events.add("started " + t.getKey()); }
            public void onError(ScheduledFutureTask t) { events.add("error " + t.getKey()); }
            public void onDropped(ScheduledFutureTask t) { events.add("dropped " + t.getKey()); }
            public void onDelayed(ScheduledFutureTask t) { events.add("delayed " + t.getKey()); }
            public void onCompleted(ScheduledFutureTask t, long cpu, long wall) {
                events.add("completed " + t.getKey());
            }
        };
    }

    private static Runnable named(String key, Runnable body) {
        // The key returned here is what the listener events and the TaskPool and LooperGuard logs
        // show for the task.
        return new KeyedRunnable() {
            public String getKey() { return key; }
            public void run() { body.run(); }
        };
    }

    private static ScheduledFutureTask<Void> task(String key, long delayMs, Runnable body) {
        // The trigger time is an absolute System.nanoTime() value; with delayMs 0 the task is due
        // as soon as it is queued.
        return new ScheduledFutureTask<>(named(key, body),
                System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(delayMs), true);
    }

    /** Holds the queue's one worker until the returned latch is released. */
    private static CountDownLatch block(TaskQueue q) throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1), release = new CountDownLatch(1);
        q.add(task("blocker", 0, () -> {
            started.countDown();
            try { release.await(5, TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
        }));
        // Waiting for started ensures the blocker has left the queue and holds the worker, so
        // tasks added afterwards queue behind it; the 5-second waits keep a broken test from
        // hanging.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        return release;
    }

    /** Shuts the queue down and waits until every run has returned. */
    private static void finish(TaskQueue q) throws InterruptedException {
        // Tests call this before asserting states, events or logs, because the listener and
        // logging run on the worker after get() has already returned.
        q.shutdown();
        assertTrue(q.awaitTermination(5, TimeUnit.SECONDS));
    }

    private static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            if (item.msg.contains(part)) return true;
        return false;
    }

    @After
    public void tearDown() throws InterruptedException {
        TaskHub.config.listener = null;
        ThreadGuards.looperMonitor = new LooperGuard.LooperGuardMonitor(false, false, false);
        for (TaskQueue q : queues) {
            // shutdownNow hands back the tasks still queued, and each is cancelled so no caller
            // stays blocked on its future.
            for (Runnable r : q.shutdownNow()) ((ScheduledFutureTask<?>) r).cancel(false);
            q.awaitTermination(5, TimeUnit.SECONDS);
        }
    }

    @Test
    public void oneShotTasksRunWithResultTimingsLogAndEvents() throws Exception {
        listen();
        TaskQueue q = queue();
        CountDownLatch release = block(q);
        // A task built from a Callable with no key: its result comes back through get() and
        // getResult().
        ScheduledFutureTask<String> call = new ScheduledFutureTask<>(() -> {
            SystemClock.sleep(10);
            return "done";
        }, System.nanoTime(), true);
        ScheduledFutureTask<Void> run = task("run", 0, () -> { });
        q.add(call);
        q.add(run);
        // The exact 10 and 40 ms asserts below rely on the task timings being read from the clock
        // that SystemClock.sleep advances.
        SystemClock.sleep(40); // both wait 40 ms in the queue
        release.countDown();
        assertEquals("done", call.get(5, TimeUnit.SECONDS));
        assertNull(run.get(5, TimeUnit.SECONDS));
        finish(q);
        assertEquals("done", call.getResult());
        assertEquals(TaskState.COMPLETE, call.getState());
        assertEquals(10, call.getWallTime());
        // Wait time counts from the trigger to the start of the run: the blocker held the worker
        // for the 40 ms slept here.
        assertEquals(40, call.getWaitTime());
        assertTrue(call.dump(), call.dump().contains("state=COMPLETE")
                && call.dump().contains("durationMs=10") && call.dump().contains("waitTimeMs=40"));
        assertEquals(Arrays.asList("scheduled run", "started run", "completed run"),
                events.stream().filter(e -> e.endsWith(" run")).collect(Collectors.toList()));
        assertTrue(logged("TaskPool", "run@") && logged("TaskPool", "RUNNING")
                && logged("TaskPool", "COMPLETE"));
    }

    @Test
    public void periodicTasksRerunAtFixedRateOrFixedDelayUntilCancelled() throws Exception {
        TaskQueue q = queue();
        // Starting an hour in the past makes both tasks due at once and lets the fixed-rate task
        // keep being due.
        long past = System.nanoTime() - TimeUnit.HOURS.toNanos(1);
        AtomicInteger rateRuns = new AtomicInteger();
        CountDownLatch three = new CountDownLatch(3);
        ScheduledFutureTask<Void> rate = new ScheduledFutureTask<>(named("rate", () -> {
            rateRuns.incrementAndGet();
            three.countDown();
        }), past, TimeUnit.MILLISECONDS.toNanos(1), true);
        ScheduledFutureTask<Void> delay = new ScheduledFutureTask<>(named("delay", () -> { }),
                past, -TimeUnit.SECONDS.toNanos(10), true);
        q.add(delay);
        q.add(rate);
        // fixed rate counts from the missed trigger times, so it keeps catching up
        assertTrue(three.await(5, TimeUnit.SECONDS));
        // fixed delay counts from the end of its run, which came between rate's first two
        assertTrue(delay.getDelay(TimeUnit.SECONDS) > 5);
        // Both return true because both are still waiting in the queue for their next run.
        assertTrue(rate.cancel(false) && delay.cancel(false));
        // a rate task still queued would run before each marker: its trigger is in the past
        ScheduledFutureTask<Void> marker = task("marker", 0, () -> { });
        q.add(marker);
        marker.get(5, TimeUnit.SECONDS);
        // The first marker makes sure any rate run that was under way at the cancel has ended
        // before the count is read.
        int runs = rateRuns.get();
        marker = task("marker", 0, () -> { });
        q.add(marker);
        marker.get(5, TimeUnit.SECONDS);
        assertEquals(runs, rateRuns.get());
    }

    @Test
    public void periodicTaskQueuedForItsNextRunKeepsItsWaitTime() throws Exception {
        TaskQueue q = queue();
        CountDownLatch release = block(q);
        long past = System.nanoTime() - TimeUnit.HOURS.toNanos(1);
        // Due at past, it runs first and is queued again for past plus 1 ms.
        ScheduledFutureTask<Void> rate = new ScheduledFutureTask<>(named("rate", () -> { }),
                past, TimeUnit.MILLISECONDS.toNanos(1), true);
        // Due between rate's first and second trigger, it holds the worker once rate has run.
        CountDownLatch held = new CountDownLatch(1), hold = new CountDownLatch(1);
        q.add(new ScheduledFutureTask<>(named("hold", () -> {
            held.countDown();
            try { hold.await(5, TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
        }), past + TimeUnit.MICROSECONDS.toNanos(500), true));
        q.add(rate);
        SystemClock.sleep(40);
        release.countDown();
        assertTrue(held.await(5, TimeUnit.SECONDS));
        // rate is back in the queue for its next run, and the wait of its first run is still
        // reported.
        assertEquals(40, rate.getWaitTime());
        assertTrue(rate.dump(), rate.dump().contains("waitTimeMs=40"));
        hold.countDown();
    }

    @Test
    public void cancelRemovesTaskTellsListenerOnlyOnce() throws Exception {
        listen();
        TaskQueue q = queue();
        ScheduledFutureTask<Void> later = task("later", 3_600_000, () -> { });
        q.add(later);
        // The task is still queued, so the cancel succeeds and takes it out of the queue.
        assertTrue(later.cancel(false));
        assertEquals(TaskState.CANCEL, later.getState());
        assertFalse(q.getQueue().contains(later));
        // A second cancel returns false and does not tell the listener again.
        assertFalse(later.cancel(false));
        ScheduledFutureTask<Void> now = task("now", 0, () -> { });
        q.add(now);
        now.get(5, TimeUnit.SECONDS);
        finish(q);
        // A finished task cannot be cancelled, and no canceled event is sent for it.
        assertFalse(now.cancel(false));
        assertEquals(TaskState.COMPLETE, now.getState());
        assertEquals(1, events.stream().filter(e -> e.equals("canceled later")).count());
        assertFalse(events.contains("canceled now"));
    }

    @Test
    public void failingTaskEndsInErrorAndReachesWorker() throws Exception {
        listen();
        TaskQueue q = queue();
        IllegalStateException boom = new IllegalStateException("boom");
        // The run throws straight out, so get() wraps the same exception in an ExecutionException.
        ScheduledFutureTask<Void> bad = task("bad", 0, () -> { throw boom; });
        q.add(bad);
        try {
            bad.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertSame(boom, e.getCause());
        }
        finish(q);
        assertEquals(TaskState.ERROR, bad.getState());
        assertTrue(events.contains("error bad"));
        assertFalse(events.contains("completed bad"));
        assertTrue(ShadowLog.getLogsForTag("TaskPool").stream()
                .anyMatch(i -> i.type == Log.ERROR && i.throwable == boom));
        // The task throws on after recording the error, so the worker's afterExecute gets the same
        // exception.
        assertSame(boom, workerFailure.get());
    }

    @Test
    public void taskOnShutDownQueueIsCancelledNotRun() throws Exception {
        listen();
        TaskQueue q = queue();
        CountDownLatch release = block(q);
        AtomicInteger runs = new AtomicInteger();
        ScheduledFutureTask<Void> task = task("late", 0, runs::incrementAndGet);
        // It sits behind the blocker, so it is still queued when the queue is shut down.
        q.add(task);
        q.shutdown();
        release.countDown();
        assertTrue(q.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(0, runs.get());
        assertTrue(task.isCancelled());
        assertEquals(TaskState.CANCEL, task.getState());
        assertTrue(events.contains("canceled late"));
        assertFalse(events.contains("completed late"));
    }

    /** Runs a task that prepares a Looper, then reports what the next task on that thread sees. */
    private Looper leakLooper(ScheduledFutureTask<Void> leaker) throws Exception {
        // With a single worker, next runs on the thread that leaker used and sees whatever Looper
        // was left behind there.
        TaskQueue q = queue();
        AtomicReference<Looper> seen = new AtomicReference<>();
        ScheduledFutureTask<Void> next = task("next", 0, () -> seen.set(Looper.myLooper()));
        q.add(leaker);
        q.add(next);
        next.get(5, TimeUnit.SECONDS);
        finish(q);
        return seen.get();
    }

    private static ScheduledFutureTask<Void> leaker() {
        return task("leaker", 0, Looper::prepare);
    }

    @Test
    public void leakedLooperIsReportedAndAutoCleared() throws Exception {
        // With this setting the leak is logged and the Looper cleared, so the next task finds
        // none.
        ThreadGuards.looperMonitor = new LooperGuard.LooperGuardMonitor(true, true, false);
        ScheduledFutureTask<Void> leaker = leaker();
        assertNull(leakLooper(leaker));
        assertTrue(logged("LooperGuard", "leaker"));
        // Clearing the Looper is not recorded as the task's failure.
        assertNull(leaker.getFailure());
    }

    @Test
    public void looperGuardOffReportOnlyAndStrict() throws Exception {
        // Relies on the monitor being all false here, as tearDown leaves it after each test.
        assertNotNull(leakLooper(leaker())); // off by default
        assertFalse(logged("LooperGuard", "leaker"));

        // With this setting the leak is only logged: the Looper stays for the next task.
        ThreadGuards.looperMonitor = new LooperGuard.LooperGuardMonitor(true, false, false);
        assertNotNull(leakLooper(leaker()));
        assertTrue(logged("LooperGuard", "leaker"));

        // With this setting the leak becomes the task's failure, which also reaches the worker.
        ThreadGuards.looperMonitor = new LooperGuard.LooperGuardMonitor(true, false, true);
        ScheduledFutureTask<Void> strict = leaker();
        leakLooper(strict);
        assertTrue(strict.getFailure() instanceof RuntimeException);
        assertSame(strict.getFailure(), workerFailure.get());
    }

    /**
     * The smallest BaseFutureTask with a key; tests use it to see how it acts before and after a
     * queue holds it.
     */
    static class SelfAware extends BaseFutureTask {
        public String getKey() { return "self"; }
        public void run() { }
    }

    @Test
    public void baseFutureTaskIsBoundToItsFutureByTheQueue() throws Exception {
        TaskQueue q = queue();
        SelfAware later = new SelfAware(), now = new SelfAware();
        ScheduledFutureTask<Void> laterTask = new ScheduledFutureTask<>(later,
                System.nanoTime() + TimeUnit.HOURS.toNanos(1), true);
        // Before the queue has seen it, waiting returns at once and cancel() returns false.
        later.waitToComplete(); // unbound: returns at once
        assertFalse(later.cancel());
        q.add(laterTask);
        assertFalse(later.isDone());
        // Once queued, cancel() on the runnable cancels the ScheduledFutureTask around it.
        assertTrue(later.cancel());
        assertTrue(later.isDone() && laterTask.isCancelled());
        later.waitToComplete(1, TimeUnit.SECONDS);

        q.add(new ScheduledFutureTask<>(now, System.nanoTime(), true));
        now.waitToComplete(5, TimeUnit.SECONDS);
        assertTrue(now.isDone());
        // After the run, cancelling returns false, even with interruption allowed.
        assertFalse(now.cancel(true));
    }

    @Test
    public void earlierTriggerRunsFirstAndTiesRunInCreationOrder() throws Exception {
        TaskQueue q = queue();
        // Holding the worker makes all three wait in the queue together, so only their trigger
        // times and creation order decide which runs first.
        CountDownLatch release = block(q);
        List<String> order = new CopyOnWriteArrayList<>();
        long t = System.nanoTime();
        ScheduledFutureTask<Void> tie1 = new ScheduledFutureTask<>(named("tie1", () -> order.add("tie1")), t, true);
        ScheduledFutureTask<Void> tie2 = new ScheduledFutureTask<>(named("tie2", () -> order.add("tie2")), t, true);
        // 1000 ns before the others, so it runs first even though it is added last.
        ScheduledFutureTask<Void> early = new ScheduledFutureTask<>(named("early", () -> order.add("early")), t - 1000, true);
        q.add(tie2);
        q.add(tie1);
        q.add(early);
        release.countDown();
        // tie2 runs last, so once its get() returns every entry is in order.
        tie2.get(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("early", "tie1", "tie2"), order);
    }
}
