package unnamed;

/**
 * Descriptor of a named collection (ItemRef2), the type of the library root's favourites and named
 * collections. The first commit gives neither its id nor its members, so it registers with id 0,
 * as the content location kind does, and declares none of its own.
 */
public class CollectionKind extends ItemDescriptor {
    public static final CollectionKind INSTANCE = new CollectionKind();

    private CollectionKind() {
        super("collection", 0);
    }

    @Override
    public Class getInstanceClass() {
        return ItemRef2.class;
    }
}
