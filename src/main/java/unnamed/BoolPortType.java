package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class BoolPortType extends EventPort implements PortNodeType, SignatureType {
    public static final BoolPortType INSTANCE = new BoolPortType();

    private BoolPortType() {
        super("bool_port", 0);
    }
}
