package unnamed;

/**
 * Descriptor of settings that hold an object; its one instance is what their getType() answers.
 * Its members take 20302 and 20303, which no other
 * class uses.
 */
public class ObjectSettingType extends ResType implements ObjectType {
    public static final ObjectSettingType INSTANCE = new ObjectSettingType("object_setting", 0);

    private ObjectParameter objectField;
    private BooleanParameter2 flagField;

    private ObjectSettingType(final String name, final int id) {
        super(name, id);
    }

    /** The object value (a SliceSettingsModel, or none). */
    public ObjectParameter getObjectField() {
        if (objectField == null) {
            objectField = new ObjectParameter("object", 20302, this, null, ReferenceStrength.SHARED, "object", true, 0x100);
        }
        return objectField;
    }

    /** The boolean flag, off by default as in AbstractObjectParameter. */
    public BooleanParameter2 getFlagField() {
        if (flagField == null) {
            flagField = new BooleanParameter2("flag", 20303, this, false, 0x100);
        }
        return flagField;
    }
}
