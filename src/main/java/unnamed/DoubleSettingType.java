package unnamed;

/**
 * Descriptor of settings that hold a double (AbstractDoubleParameter5): its value and its default;
 * its one instance is what their getType() answers. The first commit gives neither its id nor those
 * of its members, so it registers with id 0, and its members take 19971 and 19972, which no other
 * class uses.
 */
public class DoubleSettingType extends ResType implements ObjectType {
    public static final DoubleSettingType INSTANCE = new DoubleSettingType("double_setting", 0);

    private DoubleSetting2 valueField;
    private DoubleSetting2 defaultField;

    private DoubleSettingType(final String name, final int id) {
        super(name, id);
    }

    public DoubleSetting2 getValueField() {
        if (valueField == null) {
            valueField = new DoubleSetting2("value", 19971, this, 0.0, 0, null, null);
        }
        return valueField;
    }

    public DoubleSetting2 getDefaultField() {
        if (defaultField == null) {
            defaultField = new DoubleSetting2("default_value", 19972, this, 0.0, 0, null, null);
        }
        return defaultField;
    }
}
