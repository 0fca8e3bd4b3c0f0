package unnamed;

/**
 * Descriptor of the values a setting selects or maps to (a modulator grid's selection, a knob
 * mapping's value type).
 */
public class ValueTypes extends ItemDescriptor {
    public static final ValueTypes INSTANCE = new ValueTypes();

    /** The same descriptor under the name the mapping actions give it. */
    public static final ValueTypes DEFAULT = INSTANCE;

    private ValueTypes() {
        super("value_types", 24430);
    }
}
