package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class ResourceBase2Class extends SingleValueFilterColumn implements ResourceObjectClass, ListItemClass {
    public static final ResourceBase2Class INSTANCE = new ResourceBase2Class();

    private ResourceBase2Class() {
        super("resource_base2", 0);
    }
}
