package app.player.core.download.proxy.utils;

/**
 * Writes the download proxy's log lines through android.util.Log. Level 0 is an error, 1 a
 * warning, 2 info, anything else debug.
 */
public class Log {
    public static void write(String tag, int level, String module, String msg) {
        String line = "[" + module + "] " + msg;
        switch (level) {
            case 0:
                android.util.Log.e(tag, line);
                break;
            case 1:
                android.util.Log.w(tag, line);
                break;
            case 2:
                android.util.Log.i(tag, line);
                break;
            default:
                android.util.Log.d(tag, line);
                break;
        }
    }
}
