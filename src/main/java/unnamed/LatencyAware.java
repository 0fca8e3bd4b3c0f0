package unnamed;

/**
 * A node of the latency graph that is told the delay the graph computed for it.
 */
public interface LatencyAware {
    /**
     * Takes the delay of the node and its complement against the graph's largest delay.
     */
    void applyLatency(LatencyGraph graph, int delay, int reversed);
}
