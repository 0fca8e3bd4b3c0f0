package unnamed;

/**
 * Recorded object. Held and passed on by ClipRecorder, which call no members on it.
 */
public interface RecordedObject {
}
