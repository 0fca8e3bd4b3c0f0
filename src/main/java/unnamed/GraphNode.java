package unnamed;

/**
 * Base of the nodes of a signal graph (sources, destinations, processors of a track).
 */
public abstract class GraphNode extends Bounded {
}
