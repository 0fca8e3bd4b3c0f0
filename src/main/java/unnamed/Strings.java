package unnamed;

import java.text.MessageFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user-visible texts, by key. Texts are registered at start-up; a key with no text stands
 * for itself, so a missing translation shows its key rather than nothing.
 */
public final class Strings {
    private static final Map<String, String> TEXTS = new ConcurrentHashMap<>();

    private Strings() {
    }

    public static void register(final String key, final String text) {
        TEXTS.put(key, text);
    }

    public static void remove(final String key) {
        TEXTS.remove(key);
    }

    public static int size() {
        return TEXTS.size();
    }

    public static void clear() {
        TEXTS.clear();
    }

    public static String get(final String key) {
        final String text = TEXTS.get(key);
        return text != null ? text : key;
    }

    /**
     * The text with {0}, {1}, ... replaced by the arguments.
     */
    public static String get(final String key, final Object... arguments) {
        return localize(key, arguments);
    }

    public static String translate(final String key) {
        return get(key);
    }

    /**
     * The text with {0}, {1}, ... replaced by the arguments.
     */
    public static String translate(final String key, final Object... arguments) {
        return localize(key, arguments);
    }

    public static String localize(final String key) {
        return get(key);
    }

    /**
     * The text with {0}, {1}, ... replaced by the arguments.
     */
    public static String localize(final String key, final Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }

    public static String lookup(final String key) {
        return get(key);
    }

    /** The text naming a set of audio files. */
    public static String audioFiles() {
        return get("audio_files");
    }

    public static boolean isEmpty(final String text) {
        return text == null || text.isEmpty();
    }
}
