package unnamed;

/**
 * Insertion parent. Held and passed on by ClipInsertionTask, which call no members on it.
 */
public interface InsertionParent {
}
