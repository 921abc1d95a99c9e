package app.player.core.download.proxy.api;

import java.util.Map;

/**
 * A player registered with PlayerListenerManager.registerPlayer: the commands the native download
 * proxy posts for its id, its play state read every second, and the calls that return an answer.
 */
public interface PlayerCallback {
    // 播放状态 (毫秒)
    long getCurrentPosition();

    long getDuration();

    long getBufferedPosition();

    // post 的命令
    void onDataReceived(int resId, int infoId, long beginPos, long len, String header);

    void onFinish();

    void onNotify(String notifyId);

    void onInfo(String url, String info, String vinfo, String result);

    void onExtra(Map<String, String> extraData);

    void onParam(int valueId);

    void onPair(String key, String value);

    void onEvent(int type, Object arg1, Object arg2, Object arg3, Object arg4);

    // queryPlayerString 的命令
    String getStringInfo(int playerId, String key);

    long getValueInfo(int playerId, String key);

    String getSubInfo(int playerId, String key);

    // invokePlayerInt 的命令
    int startDownload(int playerId, String url, long offset, long flag);

    int setDownloadConfig(int playerId, String param, int paramLen);

    int applyOption(int playerId, String name, long value, int flag);
}
