package unnamed;

/**
 * Edit cursor. Held and passed on by ClipContent, which call no members on it.
 */
public interface EditCursor {
}
