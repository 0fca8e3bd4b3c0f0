package unnamed;

/**
 * Marker variant of GridNode.
 */
public interface GridSource extends GridNode {
    /** The content whose sources the grid shows. */
    GridContent getContent();
}
