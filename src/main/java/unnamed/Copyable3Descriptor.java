package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class Copyable3Descriptor extends ClipItemDescriptor implements ClipTemplateDescriptor, DocumentItemDescriptor, ContentItemDescriptor, ContentHolderDescriptor, ContentNodeDescriptor {
    public static final Copyable3Descriptor INSTANCE = new Copyable3Descriptor();

    private Copyable3Descriptor() {
        super("copyable3", 0);
    }
}
