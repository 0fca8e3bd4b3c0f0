package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor those of its properties, so they all register with id 0.
 */
public class DoubleParameterKind extends ItemDescriptor implements ValueObjectDescriptor, SettingObjectDescriptor, ScalarDescriptor, AbstractDoubleParameterType, ValueNodeType {
    public static final DoubleParameterKind DEFAULT = new DoubleParameterKind();
    /** The same descriptor under the name some users read it by. */
    public static final DoubleParameterKind DESCRIPTOR = DEFAULT;

    private DoubleSetting2 valueProperty;
    private DoubleSetting2 modulationProperty;

    private DoubleParameterKind() {
        super("double_parameter", 0);
    }

    /** The parameter's value. */
    public DoubleSetting2 getValueProperty() {
        if (valueProperty == null) {
            valueProperty = new DoubleSetting2("value", 0, this, null, 0, null, null);
        }
        return valueProperty;
    }

    /** The modulation applied on top of the value. */
    public DoubleSetting2 getModulationProperty() {
        if (modulationProperty == null) {
            modulationProperty = new DoubleSetting2("modulation", 0, this, null, 0, null, null);
        }
        return modulationProperty;
    }
}
