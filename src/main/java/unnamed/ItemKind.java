package unnamed;

/**
 * The kind of an item: one of the standard kinds (CORE, DEFAULT, COLLECTIONS), or a descriptor that
 * stands as an item's kind (the empty marker of the copyable items). Kinds rank by their ordinal.
 */
public interface ItemKind extends SlotDescriptor, ListItemDescriptor, ResourceRef3 {
    ItemKind CORE = Standard.CORE;
    ItemKind DEFAULT = Standard.DEFAULT;
    ItemKind COLLECTIONS = Standard.COLLECTIONS;

    /** The rank of this kind among the kinds. */
    int ordinal();

    /** The standard kinds, in their order. */
    enum Standard implements ItemKind {
        CORE,
        DEFAULT,
        COLLECTIONS;
    }
}
