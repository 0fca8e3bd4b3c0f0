package unnamed;

/**
 * Marker for model objects and properties that carry a readable name or description.
 */
public interface Describable {
}
