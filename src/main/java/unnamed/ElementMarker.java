/*
 * Marker interface that adds no members of its own to ElementType.
 */
package unnamed;

public interface ElementMarker extends ElementType {
}
