/*
 * Marker interface that adds no members of its own to NodeType.
 */
package unnamed;

public interface NodeMarker extends NodeType {
}
