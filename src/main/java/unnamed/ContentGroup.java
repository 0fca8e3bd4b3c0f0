package unnamed;

/**
 * Content group. Held and passed on by ClipDocument, which call no members on it.
 */
public interface ContentGroup {
}
