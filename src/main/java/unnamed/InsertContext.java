package unnamed;

/**
 * Insert context. Held and passed on by ClipDocument, which call no members on it.
 */
public interface InsertContext {
}
