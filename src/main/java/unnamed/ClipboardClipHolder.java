package unnamed;

/**
 * Clipboard clip holder. Held and passed on by ClipboardInsertionFactory, which call no members on
 * it.
 */
public interface ClipboardClipHolder {
}
