package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class DoubleParameterKind extends ItemDescriptor implements ValueObjectDescriptor, SettingObjectDescriptor, ScalarDescriptor, AbstractDoubleParameterType, ValueNodeType {
    public static final DoubleParameterKind DEFAULT = new DoubleParameterKind();
    /** The same descriptor under the name some users read it by. */
    public static final DoubleParameterKind DESCRIPTOR = DEFAULT;

    private DoubleParameterKind() {
        super("double_parameter", 0);
    }
}
