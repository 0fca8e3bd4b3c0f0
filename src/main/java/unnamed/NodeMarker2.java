package unnamed;

/**
 * Marker interface with no members of its own.
 */
public interface NodeMarker2 extends NodeTagBase {
}
