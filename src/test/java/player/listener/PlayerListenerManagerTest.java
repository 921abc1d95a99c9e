/*
 * Robolectric tests for the shared PlayerListenerManager. It routes numeric commands, each posted
 * with an id and up to five arguments, to the player, proxy listener or event sink registered for
 * that id, on its own listener thread. It also reports each player's play state to the native
 * proxy once a second, and answers synchronous invoke and query calls. Callbacks are dynamic
 * proxies that record each call as "name.method[args]" and answer from answers. setUp gives every
 * test a new listener thread, drain runs that thread's looper and collects the calls, and tearDown
 * empties the tables, because the singleton outlives each test.
 */
package player.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.player.core.download.proxy.api.EventSink;
import app.player.core.download.proxy.api.PlayerCallback;
import app.player.core.download.proxy.api.ProxyListener;
import app.player.core.download.proxy.utils.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class PlayerListenerManagerTest {
    /**
     * The same instance is used by every test, so registrations must be removed in tearDown.
     */
    private final PlayerListenerManager manager = PlayerListenerManager.getInstance();
    /**
     * Guarded by its own lock, because callbacks may run on the listener thread, the executor or
     * other threads.
     */
    private final List<String> calls = new ArrayList<>();
    private final Set<String> threads = ConcurrentHashMap.newKeySet();
    /**
     * Keyed by method name only, so the same answer is returned whatever the arguments.
     */
    private final Map<String, Object> answers = new HashMap<>();
    private Looper looper;

    @Before
    public void setUp() throws Exception {
        // Robolectric empties background loopers after each test, dropping the one-second loop
        // start() armed; so each test quits the listener thread and gets a new one from start().
        Field thread = PlayerListenerManager.class.getDeclaredField("handlerThread");
        thread.setAccessible(true);
        if (thread.get(manager) != null) {
            ((HandlerThread) thread.get(manager)).quit();
            thread.set(manager, null);
        }
        manager.start();
        // drain and idleFor advance this thread's looper, not the main one.
        looper = ((HandlerThread) thread.get(manager)).getLooper();
    }

    @After
    public void tearDown() {
        manager.clearPlayers();
        manager.clearProxyListeners();
        // Covers every id the tests register, including 0 and -1.
        for (int id = -1; id <= 9; id++) {
            manager.unregisterEventSink(id);
        }
    }

    // An app-side callback of the given interface that records each call and answers from `answers`.
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, String name) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            synchronized (calls) {
                calls.add(name + "." + m.getName() + Arrays.toString(args == null ? new Object[0] : args));
            }
            threads.add(Thread.currentThread().getName());
            Object answer = answers.get(m.getName());
            // With no answer, an object return gives null. A primitive return gives 0L for long
            // and Integer 0 otherwise, since a proxy returning null for a primitive throws
            // NullPointerException.
            return answer != null || !m.getReturnType().isPrimitive() ? answer
                    : m.getReturnType() == long.class ? (Object) 0L : (Object) 0;
        });
    }

    private static byte[] b(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private void post(int cmd, int id, Object... p) {
        // Pads the arguments to five with nulls. For example, post(3, 1) passes five nulls.
        Object[] a = Arrays.copyOf(p, 5);
        manager.post(cmd, id, a[0], a[1], a[2], a[3], a[4]);
    }

    private List<String> drain() {
        // Runs every command posted so far. The copy is taken and the list cleared under one lock,
        // so a late call is never lost between the two steps.
        shadowOf(looper).idle();
        synchronized (calls) {
            List<String> out = new ArrayList<>(calls);
            calls.clear();
            return out;
        }
    }

    private List<String> proxyLog(String prefix) {
        List<String> out = new ArrayList<>();
        // ShadowLog keeps everything logged during the test, so the list only grows within a test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TPDownloadProxyNative")) {
            if (item.msg.startsWith(prefix)) {
                out.add(item.msg);
            }
        }
        return out;
    }

    @Test
    public void playerGetsItsCommandsOnListenerThreadUntilUnregistered() {
        manager.registerPlayer(1, recorder(PlayerCallback.class, "p"));
        // Byte arrays arrive at the player as text, in the order they were posted.
        post(2, 1, 1, 2, 3L, 4L, b("hdr"));
        post(3, 1);
        post(5, 1, b("n"));
        post(6, 1, b("u"), b("i"), b("v"), b("r"));
        // Command 7 folds the tag and number into one map, {exttag=t, randnum=5}.
        post(7, 1, b("t"), 5L);
        post(8, 1, 8);
        post(9, 1, b("k"), b("v"));
        // Commands 101, 2003, 2006 and 2007 all become onEvent, with types 1 to 4. Command 101
        // carries the same map as command 7.
        post(101, 1, b("t"), 6L);
        post(2003, 1, b("u"), b("v"), 7);
        post(2006, 1, b("u3"));
        post(2007, 1, b("u4"));
        assertEquals(Arrays.asList("p.onDataReceived[1, 2, 3, 4, hdr]", "p.onFinish[]", "p.onNotify[n]",
                "p.onInfo[u, i, v, r]", "p.onExtra[{exttag=t, randnum=5}]", "p.onParam[8]", "p.onPair[k, v]",
                "p.onEvent[1, {exttag=t, randnum=6}, null, null, null]", "p.onEvent[2, u, v, 7, null]",
                "p.onEvent[3, u3, null, null, null]", "p.onEvent[4, u4, null, null, null]"), drain());
        // Every callback ran on the listener thread.
        assertEquals(Set.of("TVKDL-Listener"), threads);

        manager.unregisterPlayer(1);
        post(3, 1);
        // After unregistering, commands for the id are dropped without error.
        assertEquals(List.of(), drain());
    }

    @Test
    public void proxyListenersAndSinksGetTheirCommandsAndClearEmptiesTables() {
        manager.registerProxyListener(2, recorder(ProxyListener.class, "x"));
        manager.registerEventSink(3, recorder(EventSink.class, "s"));
        Object[][] commands = {{2, 1, 2, 3L, 4L, b("h")}, {3}, {4, 1, 2, b("e")}, {5, b("n")},
                {6, b("u"), b("i"), b("v"), b("r")}, {7, b("t"), 5L}, {8, 8}, {9, b("k"), b("v")}, {50}, {101}};
        for (int id = 2; id <= 3; id++) {
            for (Object[] c : commands) {
                post((Integer) c[0], id, Arrays.copyOfRange(c, 1, c.length));
            }
        }
        // Proxy listeners are expected to handle only commands 2, 4 and 50, and event sinks only 2
        // to 9. Everything else is skipped without a call.
        assertEquals(Arrays.asList("x.onProgress[1, 2, 3, 4, h]", "x.onIntegerBytes[1, 2, e]", "x.onRelease[]",
                "s.onDataReceived[1, 2, 3, 4, h]", "s.onFinish[]", "s.onSetting[1, 2, e]", "s.onNotify[n]",
                "s.onInfo[u, i, v, r]", "s.onExtra[{exttag=t, randnum=5}]", "s.onParam[8]", "s.onPair[k, v]"),
                drain());

        manager.registerPlayer(2, recorder(PlayerCallback.class, "p"));
        manager.clearPlayers();
        manager.clearProxyListeners();
        post(50, 2);
        post(3, 2);
        // Both clears take effect: neither the proxy command nor the player command reaches
        // anyone.
        assertEquals(List.of(), drain());
    }

    @Test
    public void lookupGoesPlayerThenProxyThenSinkAndIgnoresIdsBelowOne() {
        for (int id : new int[] {4, 0, -1}) {
            manager.registerPlayer(id, recorder(PlayerCallback.class, "p"));
            manager.registerProxyListener(id, recorder(ProxyListener.class, "x"));
            manager.registerEventSink(id, recorder(EventSink.class, "s"));
        }
        // Ids 0 and -1 are ignored even though callbacks are registered under them.
        post(2, 0, 1);
        post(2, -1, 1);
        post(2, 4, 1);
        // Only the player of id 4 gets the command, and missing numeric arguments arrive as 0.
        assertEquals(List.of("p.onDataReceived[1, 0, 0, 0, null]"), drain());
        manager.unregisterPlayer(4);
        post(2, 4, 2);
        // With the player gone, the proxy listener is next; with both gone, the sink is next.
        assertEquals(List.of("x.onProgress[2, 0, 0, 0, null]"), drain());
        manager.unregisterProxyListener(4);
        post(2, 4, 3);
        assertEquals(List.of("s.onDataReceived[3, 0, 0, 0, null]"), drain());
    }

    @Test
    public void exttagAndRandnumAreBothPresentOrBothAbsent() {
        manager.registerPlayer(1, recorder(PlayerCallback.class, "p"));
        manager.registerEventSink(2, recorder(EventSink.class, "s"));
        // A null tag gives an empty map even when a number is present.
        post(7, 1, null, 5L);
        // A tag without a number fills randnum with 0.
        post(7, 1, b("t"));
        // An empty tag also gives an empty map, for command 101 as well as for sinks.
        post(101, 1, b(""), 5L);
        post(7, 2, b(""), 5L);
        assertEquals(Arrays.asList("p.onExtra[{}]", "p.onExtra[{exttag=t, randnum=0}]",
                "p.onEvent[1, {}, null, null, null]", "s.onExtra[{}]"), drain());
    }

    @Test
    public void playStateReachesNativeProxyEverySecond() {
        // The test expects times to be reported in whole seconds, rounded down: 12345 gives 12,
        // 999 gives 0, 61000 gives 61.
        answers.put("getCurrentPosition", 12345L);
        answers.put("getDuration", 999L);
        answers.put("getBufferedPosition", 61000L);
        manager.registerPlayer(5, recorder(PlayerCallback.class, "p"));
        String report = "updatePlayerPlayMsg player=5 position=12 duration=0 buffered=61";
        shadowOf(looper).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(report), proxyLog("updatePlayerPlayMsg"));
        shadowOf(looper).idleFor(Duration.ofSeconds(1));
        // A second second gives a second identical report.
        assertEquals(List.of(report, report), proxyLog("updatePlayerPlayMsg"));
    }

    /** A plain recording player whose position read runs onRead first. */
    private PlayerCallback player(String name, Runnable onRead) {
        PlayerCallback plain = recorder(PlayerCallback.class, name);
        // Runs onRead before passing getCurrentPosition on to the recording proxy. An unchecked
        // exception from onRead comes out of this proxy unchanged.
        return (PlayerCallback) Proxy.newProxyInstance(PlayerCallback.class.getClassLoader(),
                new Class<?>[] {PlayerCallback.class}, (p, m, args) -> {
                    if (m.getName().equals("getCurrentPosition")) onRead.run();
                    return m.invoke(plain, args);
                });
    }

    @Test
    public void reportsGoOnWhilePlayersRegisterMidPassAndAfterAFailingPass() {
        // Player 1's position read has another thread register player 3 in the middle of a pass.
        manager.registerPlayer(1, player("p1", () -> {
            // Registers player 3 from another thread while the pass is still reading player 1.
            Thread other = new Thread(() -> manager.registerPlayer(3, recorder(PlayerCallback.class, "p3")));
            other.start();
            try {
                other.join(5000);
            } catch (InterruptedException ignored) {
            }
        }));
        manager.registerPlayer(2, recorder(PlayerCallback.class, "p2"));
        shadowOf(looper).idleFor(Duration.ofSeconds(1));
        // That pass reports exactly players 1 and 2. Player 3, added mid-pass, is not part of it,
        // and the pass is not broken by the change.
        assertEquals(2, proxyLog("updatePlayerPlayMsg player=").size());
        assertEquals(1, proxyLog("updatePlayerPlayMsg player=2").size());

        // Player 4 fails its first read: that pass breaks off, the next one reaches everyone.
        boolean[] failed = {false};
        manager.registerPlayer(4, player("p4", () -> {
            if (!failed[0]) {
                failed[0] = true;
                throw new IllegalStateException("released");
            }
        }));
        shadowOf(looper).idleFor(Duration.ofSeconds(1));
        // The failing read ends that pass with no report for player 4.
        assertEquals(0, proxyLog("updatePlayerPlayMsg player=4").size());
        shadowOf(looper).idleFor(Duration.ofSeconds(1));
        // The next pass reaches player 4 normally.
        assertEquals(1, proxyLog("updatePlayerPlayMsg player=4").size());
    }

    @Test
    public void cmd2004SendsLossCheckInfoFromTheExecutorThread() throws Exception {
        Executor executor = TaskExecutor.getExecutor();
        CountDownLatch gate = new CountDownLatch(1);
        // Occupies the executor until the gate opens. The test relies on the executor running
        // tasks one after another in order.
        executor.execute(() -> {
            try {
                gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        manager.registerPlayer(1, recorder(PlayerCallback.class, "p"));
        post(2004, 1, 9, 42);
        // Command 2004 produces no callback on the listener thread.
        assertEquals(List.of(), drain());
        // The listener thread is done, yet nothing was sent while the executor is held.
        assertEquals(List.of(), proxyLog("setUserData"));
        gate.countDown();
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(done::countDown);
        // When this marker task runs, the work queued before it has run too.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        List<String> sent = proxyLog("setUserData");
        assertEquals(1, sent.size());
        // The second argument, 42, appears as the id in the sent info.
        assertTrue(sent.get(0), sent.get(0).startsWith("setUserData lose_package_check_info=id=42;"));
    }

    @Test
    public void invokeAndQueryReturnThePlayersAnswer() {
        answers.put("startDownload", 11);
        answers.put("applyOption", 12);
        answers.put("setDownloadConfig", 13);
        answers.put("getValueInfo", 14L);
        answers.put("getSubInfo", "sub");
        answers.put("getStringInfo", "str");
        manager.registerPlayer(6, recorder(PlayerCallback.class, "p"));
        // Code 200 calls startDownload with the id in front. The next call shows missing numbers
        // defaulting to 0 and -1.
        assertEquals(11, manager.invokePlayerInt(200, 6, b("http://a"), 10L, 1L, null, null));
        assertEquals(11, manager.invokePlayerInt(200, 6, b("http://b"), null, null, null, null));
        assertEquals(12, manager.invokePlayerInt(201, 6, b("opt"), 3L, 2, null, null));
        assertEquals(13, manager.invokePlayerInt(202, 6, b("cfg"), 3, null, null, null));
        // Codes 203 to 205 are queries. The long answer 14 comes back as the text "14".
        assertEquals("14", manager.queryPlayerString(203, 6, b("k1"), null, null, null, null));
        assertEquals("sub", manager.queryPlayerString(204, 6, b("k2"), null, null, null, null));
        assertEquals("str", manager.queryPlayerString(205, 6, b("k3"), null, null, null, null));
        // Calls are recorded at once on the test thread, so drain finds them even though nothing
        // was posted.
        assertEquals(Arrays.asList("p.startDownload[6, http://a, 10, 1]", "p.startDownload[6, http://b, 0, -1]",
                "p.applyOption[6, opt, 3, 2]", "p.setDownloadConfig[6, cfg, 3]", "p.getValueInfo[6, k1]",
                "p.getSubInfo[6, k2]", "p.getStringInfo[6, k3]"), drain());

        // An unknown id, or an invoke code used as a query and the reverse, gives 0 or an empty
        // string, and no callback is made.
        assertEquals(0, manager.invokePlayerInt(200, 7, b("u"), null, null, null, null));
        assertEquals(0, manager.invokePlayerInt(203, 6, b("u"), null, null, null, null));
        assertEquals("", manager.queryPlayerString(205, 7, b("k"), null, null, null, null));
        assertEquals("", manager.queryPlayerString(200, 6, b("k"), null, null, null, null));
        assertEquals(List.of(), drain());
    }
}
