package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class Copyable3Descriptor extends ClipItemDescriptor implements ClipTemplateDescriptor, DocumentItemDescriptor, ContentItemDescriptor, ContentHolderDescriptor, ContentNodeDescriptor {
    public static final Copyable3Descriptor INSTANCE = new Copyable3Descriptor();

    private Copyable3Descriptor() {
        super("copyable3", 0);
    }
}
