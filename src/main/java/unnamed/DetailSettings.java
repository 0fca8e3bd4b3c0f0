package unnamed;

/**
 * Detail settings. Held and passed on by ClipTimelineWidget, which call no members on it.
 */
public interface DetailSettings {
}
