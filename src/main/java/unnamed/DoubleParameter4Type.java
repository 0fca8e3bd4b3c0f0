package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor those of its properties, so they all register with id 0.
 */
public class DoubleParameter4Type extends EngineObjectDescriptor implements ParameterMeta {
    public static final DoubleParameter4Type INSTANCE = new DoubleParameter4Type();

    private DoubleSetting2 primaryField;
    private DoubleSetting2 secondaryField;

    private DoubleParameter4Type() {
        super("double_parameter4", 0);
    }

    /** The first of the two values. */
    public DoubleSetting2 getPrimaryField() {
        if (primaryField == null) {
            primaryField = new DoubleSetting2("primary", 0, this, null, 0, null, null);
        }
        return primaryField;
    }

    /** The second of the two values. */
    public DoubleSetting2 getSecondaryField() {
        if (secondaryField == null) {
            secondaryField = new DoubleSetting2("secondary", 0, this, null, 0, null, null);
        }
        return secondaryField;
    }
}
