/*
 * Callback interface for the event sink that PlayerListenerManager delivers to; its methods take
 * params already turned into ints, longs, strings or a map.
 */
package app.player.core.download.proxy.api;

import java.util.Map;

/**
 * A sink registered with PlayerListenerManager.registerEventSink: it gets commands 2 through 9.
 */
public interface EventSink {
    void onDataReceived(int resId, int infoId, long beginPos, long len, String header);

    void onFinish();

    void onSetting(int eventId, int param, String paramExt);

    void onNotify(String notifyId);

    void onInfo(String url, String info, String vinfo, String result);

    void onExtra(Map<String, String> extraData);

    void onParam(int valueId);

    void onPair(String key, String value);
}
