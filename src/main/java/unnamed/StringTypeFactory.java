package unnamed;

/**
 * The kind of a string setting ("string_setting"), as the get_string_setting action of a settings
 * category makes it. Name and id (24795) are its own.
 */
public class StringTypeFactory extends SettingType {
    public static final StringTypeFactory INSTANCE = new StringTypeFactory();

    private StringTypeFactory() {
        super("string_setting", 24795);
    }
}
