package unnamed;

/**
 * Descriptor of settings that hold a double (AbstractDoubleParameter5): its value and its default;
 * its one instance is what their getType() answers. It has no id of its own, so it registers
 * with id 0, and its members take 19971 and 19972, which no other
 * class uses.
 */
public class DoubleSettingType extends ValueType implements ObjectType {
    public static final DoubleSettingType INSTANCE = new DoubleSettingType("double_setting", 0);

    private DoubleSetting2 valueField;
    private DoubleSetting2 defaultField;

    private DoubleSettingType(final String name, final int id) {
        super(name, id);
    }

    /** The value object that stands for the double settings. */
    @Override
    protected com.drarovan.ramona.core.ValueObject createValueObject() {
        return new DoubleSettingValues();
    }

    public DoubleSetting2 getValueField() {
        if (valueField == null) {
            valueField = new DoubleSetting2("value", 19971, this, 0.0, 0x100, null, null);
        }
        return valueField;
    }

    public DoubleSetting2 getDefaultField() {
        if (defaultField == null) {
            defaultField = new DoubleSetting2("default_value", 19972, this, 0.0, 0x100, null, null);
        }
        return defaultField;
    }
}
