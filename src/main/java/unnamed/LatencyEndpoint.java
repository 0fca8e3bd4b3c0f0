package unnamed;

/**
 * A node of the latency graph at the end of a compensated path. The graph recognises it by its
 * type; it declares no members.
 */
public interface LatencyEndpoint {
}
