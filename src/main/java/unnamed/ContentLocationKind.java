package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class ContentLocationKind extends ItemDescriptor implements Definition, BaseDefinition {
    public static final ContentLocationKind INSTANCE = new ContentLocationKind();

    private ContentLocationKind() {
        super("content_location", 0);
    }
}
