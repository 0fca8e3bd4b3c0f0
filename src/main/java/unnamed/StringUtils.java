package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Small text helpers used across the program.
 */
public final class StringUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private StringUtils() {
    }

    /**
     * The text with its first letter in upper case: "loop start" gives "Loop start".
     */
    public static String capitalize(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /**
     * Two lower-case hexadecimal digits per byte.
     */
    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            chars[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(chars);
    }

    /**
     * An identifier given as bytes (a plug-in class id), written as upper-case hexadecimal.
     */
    public static String fromBytes(byte[] bytes) {
        return toHex(bytes).toUpperCase(Locale.ROOT);
    }

    /**
     * The parts between the separators, trimmed; empty parts are left out.
     */
    public static String[] split(String text, String separator) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf(separator, start);
            if (end < 0) {
                end = text.length();
            }
            String part = text.substring(start, end).trim();
            if (!part.isEmpty()) {
                parts.add(part);
            }
            start = end + separator.length();
        }
        return parts.toArray(new String[0]);
    }

    /**
     * A size in bytes for reading: "512 B", "1.5 KB", "12.0 MB", "2.3 GB" (units of 1024).
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = { "KB", "MB", "GB", "TB" };
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f %s", size, units[unit]);
    }
}
