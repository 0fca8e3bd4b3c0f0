package unnamed;

/**
 * Descriptor of a named collection (ItemRef2), the type of the library root's favourites and named
 * collections. It has neither an id nor members, so it registers with id 0,
 * as the content location kind does, and declares none of its own.
 */
public class CollectionKind extends ItemDescriptor {
    public static final CollectionKind INSTANCE = new CollectionKind();

    /** The same descriptor, as the type of the items a collection folder's filter names. */
    public static final CollectionKind ITEMS = INSTANCE;

    private CollectionKind() {
        super("collection", 0);
    }

    @Override
    public Class getInstanceClass() {
        return ItemRef2.class;
    }
}
