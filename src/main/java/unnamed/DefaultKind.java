package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class DefaultKind extends ItemDescriptor implements ResourceRef3 {
    public static final DefaultKind INSTANCE = new DefaultKind();

    private DefaultKind() {
        super("default", 0);
    }
}
