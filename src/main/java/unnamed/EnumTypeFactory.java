package unnamed;

/**
 * The kind of a setting that takes one of a list of options ("enum_setting"), as the get_enum_setting
 * action of a settings category makes it. Name and id (24792) are made here.
 */
public class EnumTypeFactory extends SettingType {
    public static final EnumTypeFactory INSTANCE = new EnumTypeFactory();

    private EnumTypeFactory() {
        super("enum_setting", 24792);
    }
}
