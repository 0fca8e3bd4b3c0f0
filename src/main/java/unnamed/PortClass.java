package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class PortClass extends ItemDescriptor implements ResourceIteratorDescriptor, PersistentItemDescriptor {
    public static final PortClass INSTANCE = new PortClass();

    private PortClass() {
        super("port", 0);
    }
}
