package unnamed;

/**
 * Indexed child. Held and passed on by ConnectionGraph, which call no members on it.
 */
public interface IndexedChild {
}
