package unnamed;

/**
 * A node of the latency graph that takes signal without passing it on. The graph recognises it by
 * its type; it declares no members.
 */
public interface SinkNode {
}
