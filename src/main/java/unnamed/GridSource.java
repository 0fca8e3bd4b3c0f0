package unnamed;

/**
 * Marker variant of GridNode.
 */
public interface GridSource extends GridNode {
}
