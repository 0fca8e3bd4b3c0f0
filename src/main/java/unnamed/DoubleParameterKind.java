package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor
 * (AbstractDoubleParameter2, AbstractDoubleParameter7): a double value and its modulation. It has
 * no id of its own, so it registers with id 0, and its
 * members take 19964 and 19965, which no other class uses.
 */
public class DoubleParameterKind extends MappingAction implements ValueObjectDescriptor, SettingObjectDescriptor, ScalarDescriptor, AbstractDoubleParameterType, ValueNodeType {
    public static final DoubleParameterKind DEFAULT = new DoubleParameterKind();
    /** The same descriptor under the name some users read it by. */
    public static final DoubleParameterKind DESCRIPTOR = DEFAULT;

    private DoubleSetting2 valueProperty;
    private DoubleSetting2 modulationProperty;

    private DoubleParameterKind() {
        super("double_parameter", 0);
    }

    public DoubleSetting2 getValueProperty() {
        if (valueProperty == null) {
            valueProperty = new DoubleSetting2("value", 19964, this, 0.0, 0x100, null, null);
        }
        return valueProperty;
    }

    public DoubleSetting2 getModulationProperty() {
        if (modulationProperty == null) {
            modulationProperty = new DoubleSetting2("modulation", 19965, this, 0.0, 0x100, null, null);
        }
        return modulationProperty;
    }
}
