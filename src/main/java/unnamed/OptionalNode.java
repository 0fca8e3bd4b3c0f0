package unnamed;

/**
 * A node of the latency graph that may be left out of the compensation.
 */
public interface OptionalNode {
    /** Whether the node is left out, so that no delay is put on it. */
    boolean isExcluded();
}
