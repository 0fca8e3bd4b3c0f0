package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor: a parameter
 * holding one object value and an enabled flag (AbstractParameter). It has no id of its own, so it
 * registers with id 0, and its members take 20300 and
 * 20301, which no other class uses.
 */
public class ArrangementEditorType extends EditorSelection implements CompingTrackType, ModelObjectType {
    public static final ArrangementEditorType INSTANCE = new ArrangementEditorType();

    private ObjectParameter valueField;
    private BooleanParameter2 enabledField;

    private ArrangementEditorType() {
        super("arrangement_editor", 0);
    }

    /** The object value; a shared reference, since the value is owned elsewhere. */
    public ObjectParameter getValueField() {
        if (valueField == null) {
            valueField = new ObjectParameter("value", 20300, this, null, ReferenceStrength.SHARED, "value", false, 0x100);
        }
        return valueField;
    }

    /** The enabled flag, on by default as in AbstractParameter. */
    public BooleanParameter2 getEnabledField() {
        if (enabledField == null) {
            enabledField = new BooleanParameter2("enabled", 20301, this, true, 0x100);
        }
        return enabledField;
    }
}
