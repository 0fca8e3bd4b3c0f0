package unnamed;

/**
 * Scale settings. Held and passed on by ClipEventAction, which call no members on it.
 */
public interface ScaleSettings {
}
