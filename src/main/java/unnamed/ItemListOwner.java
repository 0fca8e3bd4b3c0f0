package unnamed;

/**
 * Holds the items of a list it follows; an {@link ItemListAdapter} hands it each item inserted
 * into or removed from that list.
 */
interface ItemListOwner {
    void addItem(ListItem item, boolean flag);

    void removeItem(ListItem item);
}
