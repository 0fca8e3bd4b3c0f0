package unnamed;

/**
 * The application's internal clipboard for content that only this program reads back, such as a
 * parameter's copied modulation mappings: it keeps the last content set, and hands it out to a
 * reader that asks for its type.
 */
public final class ClipboardStore {
    private static Object content;

    private ClipboardStore() {
    }

    /**
     * The content last set, or null when nothing was set or it is not of the given type.
     */
    public static synchronized Object getContent(final Class<?> type) {
        return type.isInstance(content) ? content : null;
    }

    public static synchronized void setContent(final Object value) {
        content = value;
    }
}
