package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class CoreObjectFactory extends NamedItemDescriptor implements CoreNodeDescriptor {
    public static final CoreObjectFactory INSTANCE = new CoreObjectFactory();

    private CoreObjectFactory() {
        super("core_object", 0);
    }
}
