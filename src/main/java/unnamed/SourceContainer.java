package unnamed;

/**
 * Extended by SourceProvider3: the source seen as the node it bases on and as the node's view.
 */
public interface SourceContainer {
    NodeBase getBaseNode();

    NodeView getNodeView();
}
