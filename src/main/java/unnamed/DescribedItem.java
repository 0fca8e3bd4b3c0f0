package unnamed;

/**
 * An item that answers the descriptor of its kind.
 */
public interface DescribedItem {
    ItemDescriptor getItemDescriptor();
}
