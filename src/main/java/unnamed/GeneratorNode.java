package unnamed;

/**
 * Generator node. Held and passed on by ConnectionGraph, LatencyGraph, which call no members on it.
 */
public interface GeneratorNode {
}
