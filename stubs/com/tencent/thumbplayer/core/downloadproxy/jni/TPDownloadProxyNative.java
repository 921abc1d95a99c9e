/*
 * Stand-in for the native download proxy's JNI entry class. The real one wraps a native library
 * that cannot be had here, so this plain class takes its place with only the members the listener
 * manager calls, and logs what it is given through android.util.Log (tag "TPDownloadProxyNative").
 */
package com.tencent.thumbplayer.core.downloadproxy.jni;

import android.util.Log;

public class TPDownloadProxyNative {
    private static final String TAG = "TPDownloadProxyNative";
    private static final TPDownloadProxyNative INSTANCE = new TPDownloadProxyNative();

    // The shared instance.
    public static TPDownloadProxyNative getInstance() {
        return INSTANCE;
    }

    public void updatePlayerPlayMsg(int playerId, int position, int duration, int buffered) {
        Log.i(TAG, "updatePlayerPlayMsg player=" + playerId + " position=" + position
                + " duration=" + duration + " buffered=" + buffered);
    }

    public void setUserData(String key, String value) {
        Log.i(TAG, "setUserData " + key + "=" + value);
    }
}
