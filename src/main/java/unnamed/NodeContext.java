package unnamed;

/**
 * The model object a node lives in and is set up under (NullDevice.create); the node-context level
 * of a cue destination, whose descriptors keep the values of a context's properties by id
 * (RoutingNodeDescriptor).
 */
public interface NodeContext {
}
