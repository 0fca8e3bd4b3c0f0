package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class ResourceBase2Class extends SingleValueFilterColumn implements ResourceObjectClass, ListItemClass {
    public static final ResourceBase2Class INSTANCE = new ResourceBase2Class();

    private ResourceBase2Class() {
        super("resource_base2", 0);
    }
}
