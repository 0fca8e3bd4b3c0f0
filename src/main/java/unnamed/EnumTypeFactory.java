package unnamed;

/**
 * The kind of a setting that takes one of a list of options ("enum_setting"), as the get_enum_setting
 * action of a settings category makes it. Name and id (24792) are its own.
 */
public class EnumTypeFactory extends SettingType {
    public static final EnumTypeFactory INSTANCE = new EnumTypeFactory();

    /** The name of a setting of this kind (id 31600). */
    private static StringSetting nameProperty = null;

    private EnumTypeFactory() {
        super("enum_setting", 24792);
    }

    /** The setting's name; created on first access. */
    public StringSetting getNameProperty() {
        if (nameProperty == null) {
            nameProperty = new StringSetting("name", 31600, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
        }
        return nameProperty;
    }
}
