package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor those of its properties, so they all register with id 0.
 */
public class DoubleParameterDescriptor extends EngineObjectDescriptor implements Breakpoint2Descriptor, Owner, ResDescriptor, AudioNodeDescriptor, ValueNodeDescriptor, ParameterNodeDescriptor, NumberNodeDescriptor, DocumentObjectDescriptor {
    public static final DoubleParameterDescriptor INSTANCE = new DoubleParameterDescriptor();

    private DoubleSetting2 valueAttribute;
    private DoubleSetting2 modulationAttribute;
    private DoubleSetting2 baseAttribute;

    private DoubleParameterDescriptor() {
        super("double_parameter", 0);
    }

    /** The parameter's value. */
    public DoubleSetting2 getValueAttribute() {
        if (valueAttribute == null) {
            valueAttribute = new DoubleSetting2("value", 0, this, null, 0, null, null);
        }
        return valueAttribute;
    }

    /** The modulation applied on top of the value. */
    public DoubleSetting2 getModulationAttribute() {
        if (modulationAttribute == null) {
            modulationAttribute = new DoubleSetting2("modulation", 0, this, null, 0, null, null);
        }
        return modulationAttribute;
    }

    /** The base value the modulation starts from. */
    public DoubleSetting2 getBaseAttribute() {
        if (baseAttribute == null) {
            baseAttribute = new DoubleSetting2("base", 0, this, null, 0, null, null);
        }
        return baseAttribute;
    }
}
