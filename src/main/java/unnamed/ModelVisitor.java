package unnamed;

/**
 * A visitor of model objects. An object's accept(ModelVisitor) hands itself to the kind of visitor
 * that knows its class (a placeholder device to a DeviceVisitor); the kinds add the visit methods.
 */
public interface ModelVisitor {
}
