package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor
 * (AbstractListenableBoolean): a boolean value. It has no id of its own, so it registers
 * with id 0, and the value takes 19970, which no other class uses.
 */
public class ListenableBooleanType extends AudioParameterKind {
    public static final ListenableBooleanType INSTANCE = new ListenableBooleanType();

    private BooleanParameter2 valueProperty;

    private ListenableBooleanType() {
        super("listenable_boolean", 0);
    }

    public BooleanParameter2 getValueProperty() {
        if (valueProperty == null) {
            valueProperty = new BooleanParameter2("value", 19970, this, false, 0x100);
        }
        return valueProperty;
    }
}
