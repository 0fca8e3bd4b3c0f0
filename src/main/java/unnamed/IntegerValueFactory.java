package unnamed;

import java.util.List;

/**
 * Descriptor of the integer values (AbstractValueObject3), with the member their value is
 * recorded under. It has no id of its own, so it registers
 * with id 0, and 15010 is an id nothing else uses.
 */
public class IntegerValueFactory extends Channel3 implements AudioNodeDescriptor {
    public static final IntegerValueFactory INSTANCE = new IntegerValueFactory();

    private static IntParameter valueAttribute;

    private IntegerValueFactory() {
        super("integer_value", 0);
    }

    @Override
    protected void addDefaults(final List list) {
        super.addDefaults(list);
        addProperty(getValueAttribute(), list);
    }

    public IntParameter getValueAttribute() {
        if (valueAttribute == null) {
            valueAttribute = new IntParameter("value", 15010, INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return valueAttribute;
    }
}
