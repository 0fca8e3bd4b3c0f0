package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class BooleanParameterClass extends Channel3 implements EngineDeviceDescriptor {
    public static final BooleanParameterClass INSTANCE = new BooleanParameterClass();

    private BooleanParameterClass() {
        super("boolean_parameter", 0);
    }
}
