package unnamed;

/**
 * Descriptor of the value types a value property takes by default (a string value's value_type).
 */
public class ValueTypeDefaults extends ItemDescriptor {
    public static final ValueTypeDefaults DEFAULT = new ValueTypeDefaults();

    private ValueTypeDefaults() {
        super("value_type_defaults", 24992);
    }
}
