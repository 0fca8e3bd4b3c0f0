package unnamed;

/**
 * A reference to a model object, as the destination IO bus keeps its sources.
 */
public interface ModelObjectRef {
}
