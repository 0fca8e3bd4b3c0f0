package unnamed;

/**
 * The part of a device that processes the signal of its children, as a node of the latency graph.
 * Held and passed on by Owner2 and ConnectionGraph, which call no members on it.
 */
public interface ChildProcessor {
}
