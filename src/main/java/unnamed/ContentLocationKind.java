package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class ContentLocationKind extends ItemDescriptor implements Definition, BaseDefinition {
    public static final ContentLocationKind INSTANCE = new ContentLocationKind();

    private ContentLocationKind() {
        super("content_location", 0);
    }
}
