/*
 * Runs the input file's tasks on a two-thread TaskQueue and prints what the TaskHub listener
 * reports. Each line becomes a ScheduledFutureTask wrapping a Work whose latch counts the runs to
 * wait for. The main thread waits on those latches in file order while pushing Robolectric's clock
 * along with real time. It then cancels periodic tasks, shuts the queue down and prints each
 * task's dump, result and failure. The listener lives in the static TaskHub config from before the
 * first task is made until the end.
 */
package task.scheduling;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import scheduler.runtime.listener.TaskListener;
import scheduler.runtime.queue.TaskQueue;
import task.pool.core.TaskHub;

/**
 * Reads task lines "name delayMs periodMs repeats|fail" from the file named by -Dinput, runs them
 * on a TaskQueue, prints each listener event, then each task's dump and result.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulerExample {
    /**
     * Task body keyed by its name: each call counts down its latch first, so failing runs are
     * counted too, then throws or returns "name done".
     */
    static class Work implements Callable<String>, Keyed {
        final String name;
        final boolean fail;
        final CountDownLatch runs;

        Work(String name, boolean fail, CountDownLatch runs) {
            this.name = name;
            this.fail = fail;
            this.runs = runs;
        }

        public String getKey() { return name; }

        public String call() {
            runs.countDown();
            if (fail) throw new IllegalStateException(name + " failed");
            return name + " done";
        }
    }

    @Test
    public void run() throws Exception {
        TaskHub.config.listener = new TaskListener() {
            public void onScheduled(ScheduledFutureTask t) { System.out.println("scheduled " + t.getKey()); }
            public void onCanceled(ScheduledFutureTask t) { System.out.println("canceled " + t.getKey()); }
            public void onStarted(ScheduledFutureTask t) { System.out.println("started " + t.getKey()); }
            public void onError(ScheduledFutureTask t) { System.out.println("error " + t.getKey()); }
            public void onDropped(ScheduledFutureTask t) { System.out.println("dropped " + t.getKey()); }
            public void onDelayed(ScheduledFutureTask t) { System.out.println("delayed " + t.getKey()); }
            public void onCompleted(ScheduledFutureTask t, long cpu, long wall) {
                System.out.println("completed " + t.getKey() + " wallMs=" + wall);
            }
        };
        TaskQueue queue = new TaskQueue("example", 2);
        List<ScheduledFutureTask<String>> tasks = new ArrayList<>();
        List<CountDownLatch> runs = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("input")))) {
            String[] f = line.trim().split("\\s+");
            // A blank line splits into one empty field and is skipped, like # lines; every other
            // line needs all four fields.
            if (f[0].isEmpty() || f[0].startsWith("#")) continue;
            String name = f[0];
            // Trigger time is nanoTime at reading plus the delay, so a delay of 200 means 200 ms
            // after this line is read.
            long trigger = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(Long.parseLong(f[1]));
            long period = TimeUnit.MILLISECONDS.toNanos(Long.parseLong(f[2]));
            boolean fail = f[3].equals("fail");
            // A failing task is waited for through one run; otherwise the last field is the run
            // count, e.g. "tick 0 100 3" waits for three calls.
            CountDownLatch latch = new CountDownLatch(fail ? 1 : Integer.parseInt(f[3]));
            ScheduledFutureTask<String> task = new ScheduledFutureTask<>(new Work(name, fail, latch),
                    trigger, period, true);
            tasks.add(task);
            runs.add(latch);
            queue.add(task);
        }
        // Robolectric's SystemClock stands still; the host moves it along with real time.
        long start = System.nanoTime(), base = SystemClock.uptimeMillis();
        // Each latch is polled every 5 ms, and between polls the shadow clock is set to base plus
        // the real milliseconds elapsed. Past 10 seconds in total, each remaining latch gets a
        // single 5 ms wait.
        for (CountDownLatch latch : runs) {
            while (!latch.await(5, TimeUnit.MILLISECONDS)) {
                if (System.nanoTime() - start > TimeUnit.SECONDS.toNanos(10)) break;
                long now = base + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                ShadowSystemClock.advanceBy(Duration.ofMillis(now - SystemClock.uptimeMillis()));
            }
        }
        // Only periodic tasks are cancelled; one-shot tasks are left for shutdown and
        // awaitTermination.
        for (ScheduledFutureTask<String> task : tasks)
            if (task.isPeriodic()) task.cancel(false);
        queue.shutdown();
        queue.awaitTermination(5, TimeUnit.SECONDS);
        for (ScheduledFutureTask<String> task : tasks)
            System.out.println(task.dump() + " result=" + task.getResult()
                    + (task.getFailure() != null ? " failure=" + task.getFailure() : ""));
        // The listener is static config, so it is cleared here to stop it printing for later users
        // of TaskHub.
        TaskHub.config.listener = null;
    }
}
