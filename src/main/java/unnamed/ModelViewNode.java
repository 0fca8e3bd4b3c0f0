package unnamed;

/**
 * A model node that reports a view-node kind and copies itself as one (the node reading of a view
 * node: ModulationMappingRow and its descriptor). The widget reading keeps the name ViewNode.
 */
public interface ModelViewNode {

    ViewNodeType getViewNodeType();

    ModelViewNode copyViewNode();
}
