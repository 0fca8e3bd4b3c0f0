package unnamed;

/**
 * The texts of the edit operations' undo labels and of the pointer descriptions, by key (as
 * {@link Strings} holds them), and whether selection messages are sent (the selection handlers
 * report a deliberate selection only while they are).
 */
public final class Messages {
    private static volatile boolean enabled = true;

    private Messages() {
    }

    /** The text of the key, or the key itself when it has none. */
    public static String get(final String key) {
        return Strings.get(key);
    }

    /** The text of the key, as a selection view shows it for its target. */
    public static String of(final String key) {
        return get(key);
    }

    public static String translate(final String key) {
        return Strings.translate(key);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(final boolean value) {
        enabled = value;
    }
}
