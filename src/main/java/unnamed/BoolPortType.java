package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class BoolPortType extends EventPort implements PortNodeType, SignatureType {
    public static final BoolPortType INSTANCE = new BoolPortType();

    private BoolPortType() {
        super("bool_port", 0);
    }
}
