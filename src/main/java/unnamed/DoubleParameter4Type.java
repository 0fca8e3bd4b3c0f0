package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class DoubleParameter4Type extends EngineObjectDescriptor implements ParameterMeta {
    public static final DoubleParameter4Type INSTANCE = new DoubleParameter4Type();

    private DoubleParameter4Type() {
        super("double_parameter4", 0);
    }
}
