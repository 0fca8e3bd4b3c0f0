package unnamed;

/**
 * An element that a modulation or controller can be mapped to.
 */
public interface MappableElement {

    /**
     * The mapping to this element; null when it has none.
     */
    Object getMapping();
}
