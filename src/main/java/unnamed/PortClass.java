package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class PortClass extends ItemDescriptor implements ResourceIteratorDescriptor, PersistentItemDescriptor {
    public static final PortClass INSTANCE = new PortClass();

    private PortClass() {
        super("port", 0);
    }
}
