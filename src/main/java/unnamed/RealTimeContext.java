package unnamed;

/**
 * Real time context. Held and passed on by ClipEventAction, which call no members on it.
 */
public interface RealTimeContext {
}
