package unnamed;

/**
 * The node of the latency graph where a chain's signal enters; the graph compensates it against
 * the chain's end.
 */
public interface ChainInputNode extends CompensatedNode {
}
