package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor those of its properties, so they all register with id 0.
 */
public class ListenableBooleanType extends AudioParameterKind {
    public static final ListenableBooleanType INSTANCE = new ListenableBooleanType();

    private BooleanParameter2 valueProperty;

    private ListenableBooleanType() {
        super("listenable_boolean", 0);
    }

    /** The flag's value. */
    public BooleanParameter2 getValueProperty() {
        if (valueProperty == null) {
            valueProperty = new BooleanParameter2("value", 0, this, false, 0);
        }
        return valueProperty;
    }
}
