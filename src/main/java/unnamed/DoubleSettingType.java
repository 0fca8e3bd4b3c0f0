package unnamed;

/**
 * Descriptor of settings that hold a double; its one instance is what their getType() answers. The
 * first commit gives neither its id nor its members, so it registers with id 0 and declares none of
 * its own.
 */
public class DoubleSettingType extends ResType implements ObjectType {
    public static final DoubleSettingType INSTANCE = new DoubleSettingType("double_setting", 0);

    private DoubleSettingType(final String name, final int id) {
        super(name, id);
    }
}
