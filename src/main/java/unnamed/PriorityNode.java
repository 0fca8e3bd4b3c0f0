package unnamed;

/**
 * A node of the latency graph that is processed before every node that follows priority nodes.
 */
public interface PriorityNode extends ProcessingNode {
}
