package unnamed;

/**
 * The texts of the edit operations' undo labels and of the pointer descriptions, by key (as
 * {@link Strings} holds them), and whether selection messages are sent (the selection handlers
 * report a deliberate selection only while they are).
 */
public final class Messages {
    private static volatile boolean enabled = true;
    private static final Messages INSTANCE = new Messages();

    private Messages() {
    }

    /** The messages, as one object whose members give the keys of the operations' undo labels. */
    public static Messages getInstance() {
        return INSTANCE;
    }

    /** The key of the undo label of making an empty clip over the loop range. */
    public String createEmptyLoopTarget() {
        return "timeline_track.operations.create_empty_loop_target";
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
