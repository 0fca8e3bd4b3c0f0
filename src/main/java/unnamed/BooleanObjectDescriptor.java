package unnamed;

/**
 * Descriptor of the observable boolean objects (AbstractObservableBoolean). Its value takes
 * 20304, which no other class uses.
 */
public class BooleanObjectDescriptor extends BaseItemType implements ValueObjectDescriptor {
    public static final BooleanObjectDescriptor INSTANCE = new BooleanObjectDescriptor("boolean_object_descriptor", 0);

    private BooleanParameter2 valueProperty;

    private BooleanObjectDescriptor(final String name, final int id) {
        super(name, id);
    }

    /** The boolean value, off by default as in AbstractObservableBoolean. */
    public BooleanParameter2 getValueProperty() {
        if (valueProperty == null) {
            valueProperty = new BooleanParameter2("value", 20304, this, false, 0x100);
        }
        return valueProperty;
    }
}
