package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class ClipItemDescriptor extends ObjectDescriptor implements StructureDescriptor, ResourceRef3 {
    public static final ClipItemDescriptor INSTANCE = new ClipItemDescriptor();

    protected ClipItemDescriptor() {
        super("clip_item", 0);
    }

    protected ClipItemDescriptor(final String name, final int id) {
        super(name, id);
    }
}
