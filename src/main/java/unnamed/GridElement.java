/*
 * Marker interface: adds no members to TargetMarker.
 */
package unnamed;

public interface GridElement extends TargetMarker {
}
