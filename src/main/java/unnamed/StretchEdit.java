package unnamed;

/**
 * Stretch edit. Held and passed on by ClipEventAction, which call no members on it.
 */
public interface StretchEdit {
}
