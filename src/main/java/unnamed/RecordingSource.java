package unnamed;

/**
 * Recording source. Held and passed on by ClipRecorder, which call no members on it.
 */
public interface RecordingSource {
}
