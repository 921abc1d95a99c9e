package app.player.core.download.proxy.api;

/**
 * A listener registered with PlayerListenerManager.registerProxyListener: it gets commands 2, 4 and 50.
 */
public interface ProxyListener {
    void onProgress(int resId, int infoId, long beginPos, long len, String header);

    void onIntegerBytes(int eventId, int param, String paramExt);

    void onRelease();
}
