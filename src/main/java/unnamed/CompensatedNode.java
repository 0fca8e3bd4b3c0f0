package unnamed;

/**
 * A node of the latency graph that delays its signal to compensate the latency of parallel paths:
 * the graph sets the compensation.
 */
public interface CompensatedNode {
    /** Sets the delay, in samples, the node puts on its signal. */
    void setCompensation(int compensation);
}
