package unnamed;

/**
 * The class of a boolean parameter that lives in a timed container (AbstractBoolParameter's source):
 * its value field, the reference to its parent track and the field of the owner it registers under.
 * They take 75400 to 75402, which no other class uses.
 */
public abstract class BoolParameterClass extends ObjectClass implements SourceType, ParameterSourceType, ClipSourceType {
    private BooleanParameter2 valueField;
    private ObjectParameter parentField;
    private ListSetting registrationKey;

    protected BoolParameterClass(final String name, final int id) {
        super(name, id);
    }

    /** The parameter's value, off by default as in AbstractBoolParameter. */
    public BooleanParameter2 getValueField() {
        if (valueField == null) {
            valueField = new BooleanParameter2("value", 75400, this, false, 0x100);
        }
        return valueField;
    }

    /** The parent track; a shared reference, since the track is owned elsewhere. */
    public ObjectParameter getParentField() {
        if (parentField == null) {
            parentField = new ObjectParameter("parent", 75401, this, null, ReferenceStrength.SHARED, "parent", true, 0x100);
        }
        return parentField;
    }

    /** The owner's list the parameter registers itself in (AbstractBoolParameter.attachTo). */
    public ListSetting getRegistrationKey() {
        if (registrationKey == null) {
            registrationKey = new ListSetting("parameters", 75402, null, this, ReferenceStrength.STRONG, "parameter", 0, null, 0x100);
        }
        return registrationKey;
    }
}
