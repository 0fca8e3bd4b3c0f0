package unnamed;

/**
 * Texts shown by the editors (descriptions, labels, tooltips), looked up by key in
 * {@link Strings}.
 */
public final class Display2 {
    private Display2() {
    }

    public static String translate(final String key) {
        return Strings.get(key);
    }

    public static String localize(final String key) {
        return Strings.get(key);
    }

    public static String getText(final String key) {
        return Strings.get(key);
    }

    public static String getString(final String key) {
        return Strings.get(key);
    }

    public static String text(final String key) {
        return Strings.get(key);
    }

    public static String tr(final String key) {
        return Strings.get(key);
    }

    public static String resolve(final String key) {
        return Strings.get(key);
    }

    /**
     * The text for the key, or null when none is registered and a fallback is not wanted.
     */
    public static String lookup(final String key, final boolean fallbackToKey) {
        final String text = Strings.get(key);
        return fallbackToKey || !text.equals(key) ? text : null;
    }

    public static String getFormatted(final String key, final String[] arguments) {
        return Strings.localize(key, (Object[]) arguments);
    }
}
