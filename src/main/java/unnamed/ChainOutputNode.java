package unnamed;

/**
 * The node of the latency graph where a chain's signal leaves; the graph compensates it against
 * the chain's end.
 */
public interface ChainOutputNode extends CompensatedNode {
}
