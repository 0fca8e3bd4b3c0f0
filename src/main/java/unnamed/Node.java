package unnamed;

/**
 * A node of a shortcut mapping's element tree, as the mapping looks its children up by; it is a
 * model node. A search-source browser views its items through such nodes (SearchItem.getNode) and
 * maps a node back to the item it shows (ItemNodeAdapter).
 */
public interface Node extends com.drarovan.ramona.core.Node {
    /** The search item this node shows. */
    SearchItem getItem();
}
