package unnamed;

/**
 * Timing spec. Held and passed on by ClipProvider, which call no members on it.
 */
public interface TimingSpec {
}
