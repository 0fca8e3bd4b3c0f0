package unnamed;

/**
 * Descriptor of settings that hold an object; its one instance is what their getType() answers.
 */
public class ObjectSettingType extends ResType implements ObjectType {
    public static final ObjectSettingType INSTANCE = new ObjectSettingType("object_setting", 0);

    private ObjectSettingType(final String name, final int id) {
        super(name, id);
    }
}
