package unnamed;

/**
 * A node of the latency graph that delays do not pass. The graph recognises it by its type; it
 * declares no members.
 */
public interface LatencyBarrier {
}
