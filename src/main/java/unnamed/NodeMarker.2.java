/*
 * Marker interface; it extends NodeType and declares no members of its own.
 */
package unnamed;

public interface NodeMarker extends NodeType
{

}
