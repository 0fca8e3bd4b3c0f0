package unnamed;

/**
 * Descriptor of settings that hold a double; its one instance is what their getType() answers.
 */
public class DoubleSettingType extends ResType implements ObjectType {
    public static final DoubleSettingType INSTANCE = new DoubleSettingType("double_setting", 0);

    private DoubleSetting2 valueField;
    private DoubleSetting2 defaultField;

    private DoubleSettingType(final String name, final int id) {
        super(name, id);
    }

    /** The setting's current value. */
    public DoubleSetting2 getValueField() {
        if (valueField == null) {
            valueField = new DoubleSetting2("value", 0, this, null, 0, null, null);
        }
        return valueField;
    }

    /** The value a reset returns the setting to. */
    public DoubleSetting2 getDefaultField() {
        if (defaultField == null) {
            defaultField = new DoubleSetting2("default_value", 0, this, null, 0, null, null);
        }
        return defaultField;
    }
}
