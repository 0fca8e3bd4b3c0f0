package unnamed;

/**
 * A node of the latency graph whose signal leaves it later than it arrives: the graph adds its
 * extra latency to the delay along its paths.
 */
public interface LatentNode {
    /** The latency, in samples, the node adds to the signal passing it. */
    int getExtraLatency();
}
