package app.player.core.download.proxy.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Turns the params the native download proxy posts (boxed numbers, UTF-8 byte arrays) into values,
 * and gathers the packet-loss check info that cmd 2004 asks for.
 */
public class ParamUtils {
    private static final String SNMP_PATH = "/proc/net/snmp";
    private static final String[] TCP_COUNTERS = {"InSegs", "OutSegs", "RetransSegs", "InErrs"};

    public static int toInt(Object value, int fallback) {
        return value instanceof Number ? ((Number)value).intValue() : fallback;
    }

    public static long toLong(Object value, long fallback) {
        return value instanceof Number ? ((Number)value).longValue() : fallback;
    }

    public static String bytesToString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The system's TCP segment and retransmission counters from /proc/net/snmp, tagged with the
     * id, e.g. "id=3;InSegs=120;OutSegs=98;RetransSegs=2;InErrs=0". Where the file cannot be read
     * the text says so instead.
     */
    public static String getInfo(int infoId) {
        StringBuilder info = new StringBuilder("id=").append(infoId);
        try (BufferedReader reader = new BufferedReader(new FileReader(SNMP_PATH))) {
            // The Tcp section is a line of names followed by a line of values.
            String[] names = null;
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith("Tcp:")) {
                    continue;
                }
                String[] fields = line.substring(4).trim().split("\\s+");
                if (names == null) {
                    names = fields;
                    continue;
                }
                for (String counter : TCP_COUNTERS) {
                    for (int i = 0; i < names.length && i < fields.length; i++) {
                        if (names[i].equals(counter)) {
                            info.append(';').append(counter).append('=').append(fields[i]);
                        }
                    }
                }
                return info.toString();
            }
            return info.append(";no Tcp counters in ").append(SNMP_PATH).toString();
        } catch (IOException e) {
            return info.append(";cannot read ").append(SNMP_PATH).append(": ").append(e.getMessage()).toString();
        }
    }
}
