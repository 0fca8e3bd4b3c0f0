/*
 * Marker interface: adds no members to MarkerNode.
 */
package unnamed;

public interface SectionMarker2 extends MarkerNode {
}
