package unnamed;

/**
 * The type of a document element: the descriptor of its kind, as an element's getElementType
 * gives it (every item descriptor is one; ElementMarker adds nothing to it).
 */
public interface ElementType {
}
