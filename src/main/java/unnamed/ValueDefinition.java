package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor: the boolean
 * value of a value editor (ValueEditorBase, off by default) and its default. The descriptor has no
 * id of its own, so it registers with id 0 and its two properties take 20738 and 20739,
 * which no other class uses.
 */
public class ValueDefinition extends BaseItemType implements ValueItemType, ValueSpec {
    public static final ValueDefinition INSTANCE = new ValueDefinition();

    private BooleanParameter2 valueProperty;
    private BooleanParameter2 defaultProperty;

    private ValueDefinition() {
        super("value", 0);
    }

    /** The boolean value the editor holds. */
    public BooleanParameter2 getResource() {
        if (valueProperty == null) {
            valueProperty = new BooleanParameter2("value", 20738, this, false, 0x100);
        }
        return valueProperty;
    }

    @Override
    public BooleanParameter2 getValueProperty() {
        return getResource();
    }

    /** The value the editor takes when reset. */
    @Override
    public BooleanParameter2 getDefaultProperty() {
        if (defaultProperty == null) {
            defaultProperty = new BooleanParameter2("default_value", 20739, this, false, 0x100);
        }
        return defaultProperty;
    }
}
