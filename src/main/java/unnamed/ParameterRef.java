package unnamed;

/**
 * A reference to a parameter, as an item visitor hands it to its target (ValueVisitor).
 */
public interface ParameterRef {
}
