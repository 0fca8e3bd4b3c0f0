package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor
 * (AbstractDoubleParameter3, AbstractDoubleParameter6): a double value, its modulation and its
 * base. It has no id of its own, so it registers with id 0,
 * and its members take 19966 to 19968, which no other class uses.
 */
public class DoubleParameterDescriptor extends EngineObjectDescriptor implements Breakpoint2Descriptor, Owner, ResDescriptor, AudioNodeDescriptor, ValueNodeDescriptor, ParameterNodeDescriptor, NumberNodeDescriptor, DocumentObjectDescriptor {
    public static final DoubleParameterDescriptor INSTANCE = new DoubleParameterDescriptor();

    private DoubleSetting2 valueAttribute;
    private DoubleSetting2 modulationAttribute;
    private DoubleSetting2 baseAttribute;

    private DoubleParameterDescriptor() {
        super("double_parameter", 0);
    }

    public DoubleSetting2 getValueAttribute() {
        if (valueAttribute == null) {
            valueAttribute = new DoubleSetting2("value", 19966, this, 0.0, 0x100, null, null);
        }
        return valueAttribute;
    }

    public DoubleSetting2 getModulationAttribute() {
        if (modulationAttribute == null) {
            modulationAttribute = new DoubleSetting2("modulation", 19967, this, 0.0, 0x100, null, null);
        }
        return modulationAttribute;
    }

    public DoubleSetting2 getBaseAttribute() {
        if (baseAttribute == null) {
            baseAttribute = new DoubleSetting2("base", 19968, this, 0.0, 0x100, null, null);
        }
        return baseAttribute;
    }
}
