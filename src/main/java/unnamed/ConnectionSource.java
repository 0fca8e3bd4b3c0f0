package unnamed;

/**
 * Connection source. Held and passed on by ConnectionGraph, which call no members on it.
 */
public interface ConnectionSource {
}
