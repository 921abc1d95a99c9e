/*
 * Replays a script against PlayerListenerManager. It registers dynamic-proxy implementations of
 * the three listener interfaces, each printing every call, starts the manager, then runs the input
 * file's post, invoke and query lines. A post is delivered by idling the listener thread's Looper
 * by hand, found by thread name, and then waiting for the shared TaskExecutor to drain. invoke and
 * query print what the proxies' canned answers return. A last one-second idle runs whatever falls
 * due on the listener looper in that window.
 */
package player.listener;

import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.player.core.download.proxy.api.EventSink;
import app.player.core.download.proxy.api.PlayerCallback;
import app.player.core.download.proxy.api.ProxyListener;
import app.player.core.download.proxy.utils.TaskExecutor;

/**
 * Plays the native download proxy: registers a printing player (id 1), proxy listener (id 2) and
 * event sink (id 3), calls start(), then makes the calls the input file names:
 * <pre>
 *   post CMD ID params…     invoke CMD ID params…     query CMD ID key
 * </pre>
 * A param that is a number goes as an Integer (a Long if it does not fit), "null" as null, any other
 * text (or "quoted" text) as UTF-8 bytes. Run: mvn -B -o -q test -Dtest=ListenerManagerExample -Dinput=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerManagerExample {
    /**
     * Counts startDownload calls so each one answers with the next number: 1, 2, 3 and so on.
     */
    private int requests;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out; // what reaches the native proxy's stand-in
        PlayerListenerManager manager = PlayerListenerManager.getInstance();
        manager.registerPlayer(1, printing(PlayerCallback.class, "player 1"));
        manager.registerProxyListener(2, printing(ProxyListener.class, "proxy 2"));
        manager.registerEventSink(3, printing(EventSink.class, "sink 3"));
        manager.start();
        // Looked up after start(); listenerLooper throws if no thread with the listener's name
        // exists by then.
        Looper looper = listenerLooper();

        for (String line : Files.readAllLines(Paths.get(System.getProperty("input")))) {
            String[] words = line.trim().split("\\s+");
            // A line needs at least a verb, a cmd and an id; shorter lines and lines starting with
            // # are skipped.
            if (words.length < 3 || line.trim().startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            // cmd and id must be integers, otherwise NumberFormatException ends the run.
            int cmd = Integer.parseInt(words[1]);
            int id = Integer.parseInt(words[2]);
            // Exactly five params are always passed: unused slots stay null and words past the
            // fifth param are dropped. E.g. "post 2 1 7 hi" gives {7, bytes of "hi", null, null,
            // null}.
            Object[] p = new Object[5];
            for (int i = 3; i < words.length && i < 8; i++) {
                p[i - 3] = param(words[i]);
            }
            if (words[0].equals("post")) {
                manager.post(cmd, id, p[0], p[1], p[2], p[3], p[4]);
                // Idling the listener looper runs the posted delivery. The no-op task then
                // finishes only after every task queued before it on the single-thread
                // TaskExecutor, so work handed off there is done before the next line.
                shadowOf(looper).idle();
                CountDownLatch done = new CountDownLatch(1);
                TaskExecutor.getExecutor().execute(done::countDown);
                done.await(5, TimeUnit.SECONDS);
            } else if (words[0].equals("invoke")) {
                System.out.println("  = " + manager.invokePlayerInt(cmd, id, p[0], p[1], p[2], p[3], p[4]));
            } else if (words[0].equals("query")) {
                System.out.println("  = \"" + manager.queryPlayerString(cmd, id, p[0], p[1], p[2], p[3], p[4]) + "\"");
            }
        }
        System.out.println("> one second later");
        shadowOf(looper).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Turns a script word into a param. "null" gives null, "quoted" gives the UTF-8 bytes of the
     * inner text, an integer gives an Integer or a Long, and any other word gives its own UTF-8
     * bytes.
     */
    private static Object param(String word) {
        if (word.equals("null")) {
            return null;
        }
        if (word.length() >= 2 && word.startsWith("\"") && word.endsWith("\"")) {
            return word.substring(1, word.length() - 1).getBytes(StandardCharsets.UTF_8);
        }
        try {
            long n = Long.parseLong(word);
            // n == (int) n holds only when the cast loses nothing: 42 stays an Integer, 3000000000
            // becomes a Long. Casting both branches to Object keeps the ternary from promoting the
            // int back to long.
            return n == (int) n ? (Object) (int) n : (Object) n;
        } catch (NumberFormatException e) {
            return word.getBytes(StandardCharsets.UTF_8);
        }
    }

    /**
     * Scans all live threads for the listener thread's name and takes its Looper; the cast
     * requires that thread to be a HandlerThread.
     */
    private static Looper listenerLooper() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("TVKDL-Listener")) {
                return ((HandlerThread) t).getLooper();
            }
        }
        throw new IllegalStateException("no listener thread");
    }

    // The app's side: prints each call with its thread and gives the player's answers.
    @SuppressWarnings("unchecked")
    private <T> T printing(Class<T> type, String name) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, a) -> {
            // The answer is computed first. Calls whose names end in Position, and getDuration,
            // are answered but not printed.
            Object answer = answer(m, a);
            if (!m.getName().endsWith("Position") && !m.getName().equals("getDuration")) {
                System.out.println("  [" + Thread.currentThread().getName() + "] " + name + " " + m.getName()
                        + "(" + (a == null ? "" : Arrays.toString(a).replaceAll("^\\[|\\]$", "")) + ")");
            }
            return answer;
        });
    }

    /**
     * Canned replies. Play-state getters return fixed milliseconds and startDownload a new number.
     * setDownloadConfig echoes paramLen and applyOption echoes flag. getValueInfo returns the
     * key's length, and the string queries return the method name plus the key. Void callbacks get
     * null.
     */
    private Object answer(Method m, Object[] a) {
        switch (m.getName()) {
            case "getCurrentPosition":
                return 12345L;
            case "getDuration":
                return 600000L;
            case "getBufferedPosition":
                return 30500L;
            case "startDownload":
                return ++requests;
            case "setDownloadConfig":
                return a[2];
            case "applyOption":
                return a[3];
            case "getValueInfo":
                // E.g. key "abc" gives 3; a null key gives 4, because String.valueOf renders it as
                // "null".
                return (long) String.valueOf(a[1]).length();
            case "getStringInfo":
            case "getSubInfo":
                return m.getName() + ":" + a[1];
            default:
                return null;
        }
    }
}
