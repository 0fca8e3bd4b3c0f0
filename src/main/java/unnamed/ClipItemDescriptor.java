package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 * AbstractCopyable6 hands it out as a library-location folder result, so it is a kind of one.
 */
public class ClipItemDescriptor extends LibraryLocationFolderResult2 implements StructureDescriptor, ResourceRef3 {
    public static final ClipItemDescriptor INSTANCE = new ClipItemDescriptor();

    protected ClipItemDescriptor() {
        super("clip_item", 0);
    }

    protected ClipItemDescriptor(final String name, final int id) {
        super(name, id);
    }
}
