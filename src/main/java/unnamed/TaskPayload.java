package unnamed;

/**
 * Task payload. Held and passed on by ClipInsertionTask2, which call no members on it.
 */
public interface TaskPayload {
}
