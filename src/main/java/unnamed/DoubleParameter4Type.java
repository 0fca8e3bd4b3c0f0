package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor
 * (AbstractDoubleParameter4): a primary and a secondary double value. It has no id of its own, so
 * it registers with id 0, and its members take 19973
 * and 19974, which no other class uses.
 */
public class DoubleParameter4Type extends HardwareControlMappings implements ParameterMeta {
    public static final DoubleParameter4Type INSTANCE = new DoubleParameter4Type();

    private DoubleSetting2 primaryField;
    private DoubleSetting2 secondaryField;

    private DoubleParameter4Type() {
        super("double_parameter4", 0);
    }

    public DoubleSetting2 getPrimaryField() {
        if (primaryField == null) {
            primaryField = new DoubleSetting2("primary_value", 19973, this, 0.0, 0x100, null, null);
        }
        return primaryField;
    }

    public DoubleSetting2 getSecondaryField() {
        if (secondaryField == null) {
            secondaryField = new DoubleSetting2("secondary_value", 19974, this, 0.0, 0x100, null, null);
        }
        return secondaryField;
    }
}
