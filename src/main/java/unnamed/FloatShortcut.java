package unnamed;

/**
 * The float shortcut item of the preferences; its type, FloatShortcutWidget, is shared, so the type
 * hands out one instance of it.
 */
public class FloatShortcut extends AbstractFloatShortcut {
    private static FloatShortcut shared;

    /** The one item the shared FloatShortcutWidget type answers with, made on first use. */
    public static synchronized FloatShortcut getShared() {
        if (shared == null) {
            shared = new FloatShortcut();
        }
        return shared;
    }
}
