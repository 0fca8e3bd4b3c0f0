package unnamed;

/**
 * Insertion helper base. Held and passed on by ClipboardInsertionFactory, which call no members on
 * it.
 */
public interface InsertionHelperBase {
}
