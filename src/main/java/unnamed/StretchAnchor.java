package unnamed;

/**
 * Stretch anchor. Held and passed on by ClipEventAction, which call no members on it.
 */
public interface StretchAnchor {
}
