/*
 * Routes commands from the native download proxy to Java listeners registered under integer ids,
 * and reports playback progress back to that native layer. Player callbacks, proxy listeners and
 * event sinks each sit in their own map under their own static lock. post() queues a command on
 * the handler thread that start() creates, so start() must run before post(). dispatch then picks
 * the first map holding the id and turns raw arguments into typed calls. invokePlayerInt and
 * queryPlayerString instead call a player on the caller's thread and return its answer.
 */
package player.listener;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.tencent.thumbplayer.core.downloadproxy.jni.TPDownloadProxyNative;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.player.core.download.proxy.utils.Log;
import app.player.core.download.proxy.utils.ParamUtils;
import app.player.core.download.proxy.utils.TaskExecutor;
import app.player.core.download.proxy.api.EventSink;
import app.player.core.download.proxy.api.PlayerCallback;
import app.player.core.download.proxy.api.ProxyListener;

/**
 * Only InstanceHolder calls the private constructor, so callers share the one instance from
 * getInstance().
 */
public class PlayerListenerManager {
    private static final String TAG = "TPListenerManager";
    /**
     * Name given to the HandlerThread in start(), on which queued commands and the progress task
     * run.
     */
    private static final String THREAD_NAME = "TVKDL-Listener";

    // 命令常量定义
    private static final int CMD_EVENT_WITH_INFO = 2003;
    /**
     * These event codes, like CMD_EVENT_WITH_INFO, are matched only in dispatchToPlayer, where
     * they become onEvent with kinds 2, 3 and 4. CMD_SET_USER_DATA instead schedules native work.
     */
    private static final int CMD_EVENT_4 = 2007;
    private static final int CMD_EVENT_3 = 2006;
    private static final int CMD_SET_USER_DATA = 2004;

    /**
     * Each dispatch method accepts a different subset of these codes. CMD_DATA reaches all three
     * targets; CMD_STATUS reaches proxies and sinks; CMD_CLOSE, CMD_NOTIFY, CMD_INFO, CMD_EXTRA,
     * CMD_PARAM and CMD_PAIR reach players and sinks; CMD_TEXT_EVENT reaches players only. A code
     * the chosen target lacks is dropped without a call.
     */
    private static final int CMD_DATA = 2;
    private static final int CMD_STATUS = 4;
    private static final int CMD_CLOSE = 3;
    private static final int CMD_NOTIFY = 5;
    private static final int CMD_INFO = 6;
    private static final int CMD_EXTRA = 7;
    private static final int CMD_PARAM = 8;
    private static final int CMD_PAIR = 9;
    private static final int CMD_TEXT_EVENT = 101;

    // 返回 int 的调用命令
    private static final int CMD_START_DOWNLOAD = 200;
    private static final int CMD_APPLY_OPTION = 201;
    private static final int CMD_SET_CONFIG = 202;

    // 返回字符串的查询命令
    private static final int CMD_GET_VALUE_INFO = 203;
    private static final int CMD_GET_SUB_INFO = 204;
    private static final int CMD_QUERY_TEXT = 205;

    /**
     * Only dispatchToProxy handles this code; sent to a player or sink id, it does nothing.
     */
    private static final int CMD_RELEASE = 50;

    // 线程锁定义
    private static final Object LOCK_PLAYERS = new Object();
    private static final Object LOCK_PROXIES = new Object();
    private static final Object LOCK_SINKS = new Object();

    // 单例持有者类
    private static class InstanceHolder {
        /**
         * The JVM initialises this holder on the first getInstance() call, and class
         * initialisation runs once, so the constructor runs once.
         */
        private static final PlayerListenerManager INSTANCE = new PlayerListenerManager();
    }

    // 其他成员变量
    private Map<Integer, PlayerCallback> players = new HashMap<>();
    private Map<Integer, ProxyListener> proxyListeners = new HashMap<>();
    private Map<Integer, EventSink> eventSinks = new HashMap<>();
    /**
     * Null until start(); a single looper thread runs every queued command and the progress task
     * one at a time, in posting order.
     */
    private Handler handler;
    private HandlerThread handlerThread;

    // 播放器信息更新任务
    private Runnable updateTask = new Runnable() {
        public void run() {
            // A copy taken under the lock, so players registered or unregistered on other threads
            // meanwhile do not disturb the iteration below.
            Map<Integer, PlayerCallback> playersMap;
            synchronized(LOCK_PLAYERS) {
                playersMap = new HashMap<>(players);
            }

            try {
                Iterator<Map.Entry<Integer, PlayerCallback>> iterator = playersMap.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<Integer, PlayerCallback> entry = iterator.next();
                    int playerId = entry.getKey();
                    PlayerCallback player = entry.getValue();
                    // Integer division truncates before the cast to int, e.g. a value of 125999 is
                    // reported as 125.
                    int position = (int)(player.getCurrentPosition() / 1000L);
                    int duration = (int)(player.getDuration() / 1000L);
                    int bufferedPosition = (int)(player.getBufferedPosition() / 1000L);
                    TPDownloadProxyNative.getInstance().updatePlayerPlayMsg(playerId, position, duration, bufferedPosition);
                }
            } catch (Throwable e) {
                Log.write(TAG, 0, "tpdlnative", "updatePlayerInfo failed, error:" + e.toString());
            }

            // Reposted after the try block: a pass that a callback or the native update broke off
            // is only logged, and the one-second loop goes on.
            PlayerListenerManager.this.handler.postDelayed(PlayerListenerManager.this.updateTask, 1000L);

        }
    };

    /**
     * Safe to call from any thread; the handler thread is not created here, but by start().
     */
    public static PlayerListenerManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // 分发事件到代理监听器
    private void dispatchToProxy(final ProxyListener proxyListener, final int cmd, final int playerId, final Object param1,
                                 final Object param2, final Object param3, final Object param4, final Object param5) {
        if (proxyListener != null) {
            switch (cmd) {
                case CMD_DATA:
                    int nResID = ParamUtils.toInt(param1, 0);
                    int nInfoID = ParamUtils.toInt(param2, 0);
                    long nBeginPos = ParamUtils.toLong(param3, 0);
                    long nLen = ParamUtils.toLong(param4, 0);
                    // The cast requires param5 to be a byte array or null; any other type throws
                    // ClassCastException on the handler thread.
                    String sHeader = ParamUtils.bytesToString((byte[])param5);
                    proxyListener.onProgress(nResID, nInfoID, nBeginPos, nLen, sHeader);
                    break;
                case CMD_STATUS:
                    // Unlike CMD_DATA, these are plain casts rather than ParamUtils conversions
                    // with a default, so param1 and param2 must be boxed Integers or null.
                    Integer nEventID = (Integer)param1;
                    Integer nParam = (Integer)param2;
                    String sParamExt = ParamUtils.bytesToString((byte[])param3);
                    proxyListener.onIntegerBytes(nEventID, nParam, sParamExt);
                    break;
                case CMD_RELEASE:
                    proxyListener.onRelease();
                    break;
                default:
                    break;
            }
        }
    }

    // 分发事件到播放器
    private void dispatchToPlayer(final PlayerCallback playerCallback, final int cmd, final int playerId, final Object param1,
                                  final Object param2, final Object param3, final Object param4, final Object param5) {
        if (playerCallback != null) {
            switch (cmd) {
                case CMD_DATA:
                    int nResID = ParamUtils.toInt(param1, 0);
                    int nInfoID = ParamUtils.toInt(param2, 0);
                    long nBeginPos = ParamUtils.toLong(param3, 0);
                    long nLen = ParamUtils.toLong(param4, 0);
                    String sHeader = ParamUtils.bytesToString((byte[])param5);
                    playerCallback.onDataReceived(nResID, nInfoID, nBeginPos, nLen, sHeader);
                    break;
                case CMD_CLOSE:
                    playerCallback.onFinish();
                    break;
                case CMD_NOTIFY:
                    String sNotifyID = ParamUtils.bytesToString((byte[])param1);
                    playerCallback.onNotify(sNotifyID);
                    break;

                case CMD_INFO:
                    String url = ParamUtils.bytesToString((byte[])param1);
                    String info = ParamUtils.bytesToString((byte[])param2);
                    String vinfo = ParamUtils.bytesToString((byte[])param3);
                    String result = ParamUtils.bytesToString((byte[])param4);
                    playerCallback.onInfo(url, info, vinfo, result);
                    break;
                case CMD_EXTRA:
                    String exttag = ParamUtils.bytesToString((byte[])param1);
                    long randnum = ParamUtils.toLong(param2, 0);
                    // The map stays empty when exttag is empty, and randnum is added only together
                    // with exttag. For example, exttag "a" with randnum 7 gives {exttag=a,
                    // randnum=7}.
                    Map<String, String> extraData = new HashMap<>();
                    if (!TextUtils.isEmpty(exttag)) {
                        extraData.put("exttag", exttag);
                        extraData.put("randnum", String.valueOf(randnum));
                    }
                    playerCallback.onExtra(extraData);
                    break;
                case CMD_PARAM:
                    int valueId = ParamUtils.toInt(param1, 0);
                    playerCallback.onParam(valueId);
                    break;
                case CMD_PAIR:
                    String key = ParamUtils.bytesToString((byte[])param1);
                    String value = ParamUtils.bytesToString((byte[])param2);
                    playerCallback.onPair(key, value);
                    break;
                case CMD_TEXT_EVENT:
                    String exttagString = ParamUtils.bytesToString((byte[])param1);
                    long randnumValue = ParamUtils.toLong(param2, 0);
                    Map<String, String> extraData1 = new HashMap<>();
                    if (!TextUtils.isEmpty(exttagString)) {
                        extraData1.put("exttag", exttagString);
                        extraData1.put("randnum", String.valueOf(randnumValue));
                    }
                    // Kind 1 carries the same exttag/randnum map that CMD_EXTRA builds; the unused
                    // slots are null.
                    playerCallback.onEvent(1, extraData1, null, null, null);
                    break;

                case CMD_EVENT_WITH_INFO:
                    String url1 = ParamUtils.bytesToString((byte[])param1);
                    String vinfo1 = ParamUtils.bytesToString((byte[])param2);
                    int info2 = ParamUtils.toInt(param3, 0);
                    playerCallback.onEvent(2, url1, vinfo1, info2, null);
                    break;
                // The callback must be non-null for this branch to run, but it is not called. Only
                // param2 is read, as an id for ParamUtils.getInfo, and the native setUserData call
                // runs on TaskExecutor's executor instead of the listener thread. infoId is final
                // so the anonymous Runnable can capture it.
                case CMD_SET_USER_DATA:
                    final int infoId = ParamUtils.toInt(param2, 0);
                    TaskExecutor.getExecutor().execute(new Runnable() {
                        public void run() {
                            String info = ParamUtils.getInfo(infoId);
                            TPDownloadProxyNative.getInstance().setUserData("lose_package_check_info", info);
                        }
                    });
                    break;
                case CMD_EVENT_3:
                    String url3 = ParamUtils.bytesToString((byte[])param1);
                    playerCallback.onEvent(3, url3, null, null, null);
                    break;
                case CMD_EVENT_4:
                    String url4 = ParamUtils.bytesToString((byte[])param1);
                    playerCallback.onEvent(4, url4, null, null, null);
                    break;
            }
        }
    }

    // 分发事件到事件接收器
    private void dispatchToEventSink(final EventSink eventSink, final int cmd, final int playerId,
                                     final Object param1, final Object param2, final Object param3,
                                     final Object param4, final Object param5) {
        // Shares the player mapping for the common codes, except that CMD_STATUS goes to
        // onSetting. The text and onEvent codes have no case here.
        if (eventSink != null) {
            switch (cmd) {
                case CMD_DATA:
                    int nResID = ParamUtils.toInt(param1, 0);
                    int nInfoID = ParamUtils.toInt(param2, 0);
                    long nBeginPos = ParamUtils.toLong(param3, 0);
                    long nLen = ParamUtils.toLong(param4, 0);
                    String sHeader = ParamUtils.bytesToString((byte[])param5);
                    eventSink.onDataReceived(nResID, nInfoID, nBeginPos, nLen, sHeader);
                    break;
                case CMD_CLOSE:
                    eventSink.onFinish();
                    break;
                case CMD_STATUS:
                    Integer nEventID = (Integer)param1;
                    Integer nParam = (Integer)param2;
                    String sParamExt = ParamUtils.bytesToString((byte[])param3);
                    eventSink.onSetting(nEventID, nParam, sParamExt);
                    break;
                case CMD_NOTIFY:
                    String sNotifyID = ParamUtils.bytesToString((byte[])param1);
                    eventSink.onNotify(sNotifyID);
                    break;
                case CMD_INFO:
                    String url = ParamUtils.bytesToString((byte[])param1);
                    String info = ParamUtils.bytesToString((byte[])param2);
                    String vinfo = ParamUtils.bytesToString((byte[])param3);
                    String result = ParamUtils.bytesToString((byte[])param4);
                    eventSink.onInfo(url, info, vinfo, result);
                    break;
                case CMD_EXTRA:
                    String exttag = ParamUtils.bytesToString((byte[])param1);
                    long randnum = ParamUtils.toLong(param2, 0);
                    Map<String, String> extraData = new HashMap<>();
                    if (!TextUtils.isEmpty(exttag)) {
                        extraData.put("exttag", exttag);
                        extraData.put("randnum", String.valueOf(randnum));
                    }
                    eventSink.onExtra(extraData);
                    break;
                case CMD_PARAM:
                    int valueId = ParamUtils.toInt(param1, 0);
                    eventSink.onParam(valueId);
                    break;
                case CMD_PAIR:
                    String key = ParamUtils.bytesToString((byte[])param1);
                    String value = ParamUtils.bytesToString((byte[])param2);
                    eventSink.onPair(key, value);
            }
        }
    }

    // 主分发逻辑
    private void dispatch(int cmd, int playerId, Object param1, Object param2, Object param3, Object param4, Object param5) {
        // Lookups run when the queued command executes, not when it was posted. A player
        // unregistered in between lets the same id fall through to a proxy or sink, or to nothing.
        PlayerCallback playerCallback = this.getPlayer(playerId);
        if (playerCallback != null) {
            this.dispatchToPlayer(playerCallback, cmd, playerId, param1, param2, param3, param4, param5);
        } else {
            ProxyListener proxyListener = this.getProxyListener(playerId);
            if (proxyListener != null) {
                this.dispatchToProxy(proxyListener, cmd, playerId, param1, param2, param3, param4, param5);
            } else {
                EventSink eventSink = this.getEventSink(playerId);
                if (eventSink != null) {
                    this.dispatchToEventSink(eventSink, cmd, playerId, param1, param2, param3, param4, param5);
                }
            }

        }
    }

    /**
     * Non-positive ids and null listeners are ignored without error; an existing listener under
     * the same id is replaced.
     */
    public void registerProxyListener(int proxyId, ProxyListener proxyListener) {
        if (proxyId > 0 && proxyListener != null) {
            synchronized(LOCK_PROXIES) {
                this.proxyListeners.put(proxyId, proxyListener);
            }
        }

    }

    /**
     * After this, the progress task's next copy is empty, so no player positions reach the native
     * layer until a player registers again.
     */
    public void clearPlayers() {
        synchronized(LOCK_PLAYERS) {
            this.players.clear();
        }
    }

    public void clearProxyListeners() {
        synchronized(LOCK_PROXIES) {
            this.proxyListeners.clear();
        }
    }

    /**
     * Returns "" when no player is registered for the id or the code is not one of the three query
     * codes. The player always receives its own id plus the key decoded from param1.
     */
    public String queryPlayerString(int cmd, int playerId, Object param1, Object param2, Object param3, Object param4, Object param5) {
        String result = "";
        PlayerCallback playerCallback = this.getPlayer(playerId);
        if (playerCallback != null) {
            if (cmd == CMD_QUERY_TEXT) {
                String sKey = ParamUtils.bytesToString((byte[])param1);
                result = playerCallback.getStringInfo(playerId, sKey);
            } else if (cmd == CMD_GET_VALUE_INFO) {
                String sKey = ParamUtils.bytesToString((byte[])param1);
                // Converts the numeric answer to text, e.g. 42 becomes "42".
                result = String.valueOf(playerCallback.getValueInfo(playerId, sKey));
            } else if (cmd == CMD_GET_SUB_INFO) {
                String sKey = ParamUtils.bytesToString((byte[])param1);
                result = playerCallback.getSubInfo(playerId, sKey);
            }
        }

        return result;
    }

    /**
     * Returns null when the id is absent, which dispatch and the invoke/query methods treat as
     * "not a player".
     */
    public PlayerCallback getPlayer(int playerId) {
        PlayerCallback player;
        synchronized(LOCK_PLAYERS) {
            player = this.players.get(playerId);
        }

        return player;
    }

    /**
     * Ids of zero or below are skipped; removing an absent id has no effect.
     */
    public void unregisterEventSink(int sinkId) {
        if (sinkId > 0) {
            synchronized(LOCK_SINKS) {
                this.eventSinks.remove(sinkId);
            }
        }

    }

    public void unregisterProxyListener(int proxyId) {
        if (proxyId > 0) {
            synchronized(LOCK_PROXIES) {
                this.proxyListeners.remove(proxyId);
            }
        }

    }

    /**
     * A registered player is included from the next one-second progress pass, since each pass
     * copies the map afresh.
     */
    public void registerPlayer(int playerId, PlayerCallback playerCallback) {
        if (playerId > 0 && playerCallback != null) {
            synchronized(LOCK_PLAYERS) {
                this.players.put(playerId, playerCallback);
            }
        }

    }

    public void registerEventSink(int sinkId, EventSink eventSink) {
        if (sinkId > 0 && eventSink != null) {
            synchronized(LOCK_SINKS) {
                this.eventSinks.put(sinkId, eventSink);
            }
        }

    }

    public ProxyListener getProxyListener(int proxyId) {
        ProxyListener listener;
        synchronized(LOCK_PROXIES) {
            listener = this.proxyListeners.get(proxyId);
        }

        return listener;
    }

    /**
     * Returns 0 when no player is registered or the code is unrecognised, so callers cannot tell
     * that apart from a player returning 0. Arguments come as loosely typed objects and are
     * converted per code.
     */
    public int invokePlayerInt(int cmd, int playerId, Object param1, Object param2, Object param3, Object param4, Object param5) {
        int result = 0;
        PlayerCallback playerCallback = this.getPlayer(playerId);
        if (playerCallback != null) {
            if (cmd == CMD_START_DOWNLOAD) {
                String sURL = ParamUtils.bytesToString((byte[])param1);
                long nOffset = ParamUtils.toLong(param2, 0);
                // The flag defaults to -1, not 0, when param3 cannot be converted.
                long nFlag = ParamUtils.toLong(param3, -1);
                result = playerCallback.startDownload(playerId, sURL, nOffset, nFlag);
            } else if (cmd == CMD_SET_CONFIG) {
                String sParam = ParamUtils.bytesToString((byte[])param1);
                int nParamLen = ParamUtils.toInt(param2, 0);
                result = playerCallback.setDownloadConfig(playerId, sParam, nParamLen);
            } else if (cmd == CMD_APPLY_OPTION) {
                String paramName = ParamUtils.bytesToString((byte[])param1);
                long paramValue = ParamUtils.toLong(param2, 0);
                int paramFlag = ParamUtils.toInt(param3, 0);
                result = playerCallback.applyOption(playerId, paramName, paramValue, paramFlag);
            }
        }

        return result;
    }

    /**
     * Holds the instance lock only while enqueueing; the actual dispatch happens later on the
     * handler thread. It uses the handler created by start(), so start() must be called first.
     */
    public synchronized void post(final int cmd, final int playerId, final Object param1, final Object param2, final Object param3, final Object param4, final Object param5) {
        this.handler.post(new Runnable() {
            public void run() {
                PlayerListenerManager.this.dispatch(cmd, playerId, param1, param2, param3, param4, param5);
            }
        });
    }

    /**
     * Repeated calls do nothing once the thread exists, so the progress loop is scheduled only
     * once. Its first pass runs one second after start. No method stops the thread or the loop.
     */
    public void start() {
        if (this.handlerThread == null) {
            this.handlerThread = new HandlerThread(THREAD_NAME);
            this.handlerThread.start();
            this.handler = new Handler(this.handlerThread.getLooper());
            this.handler.postDelayed(this.updateTask, 1000L);
        }

    }

    /**
     * Commands already queued for this id may still run after removal, and are then routed by the
     * proxy and sink maps.
     */
    public void unregisterPlayer(int playerId) {
        if (playerId > 0) {
            synchronized(LOCK_PLAYERS) {
                this.players.remove(playerId);
            }
        }

    }

    /**
     * Returns null when no sink is registered under the id, which ends dispatch without a call.
     */
    public EventSink getEventSink(int sinkId) {
        EventSink sink;
        synchronized(LOCK_SINKS) {
            sink = this.eventSinks.get(sinkId);
        }

        return sink;
    }

    /**
     * Private, so the holder's single instance is the only one.
     */
    private PlayerListenerManager() {
    }
}
