package unnamed;

/**
 * Serialization context. Held and passed on by ComparisonResult, SerializableValueMap, TestNode,
 * which call no members on it.
 */
public interface SerializationContext {
}
