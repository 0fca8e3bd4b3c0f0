package unnamed;

/**
 * Something that takes part in copy and paste.
 */
public interface ClipboardSupport {

    boolean supportsClipboard();
}
