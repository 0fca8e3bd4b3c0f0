package unnamed;

/**
 * Recording target. Held and passed on by ClipRecorder, which call no members on it.
 */
public interface RecordingTarget {
}
