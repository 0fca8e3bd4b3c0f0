package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the nodes of a signal graph (sources, destinations, processors of a track).
 */
public abstract class GraphNode extends ModelObject {
}
