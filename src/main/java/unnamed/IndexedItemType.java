package unnamed;

/**
 * Descriptor of the items of an indexed value (IndexedValueType's item list and its item
 * arguments).
 */
public class IndexedItemType extends ItemDescriptor {
    public static final IndexedItemType INSTANCE = new IndexedItemType();

    private IndexedItemType() {
        super("indexed_item_type", 24433);
    }
}
