/*
 * Marker interface extending MarkerContainer without adding members.
 */
package unnamed;

public interface ExtendedElement extends MarkerContainer {
}
