package unnamed;

/**
 * The kind of a number setting ("number_setting"), as the get_number_setting action of a settings
 * category makes it. Name and id (24794) are its own.
 */
public class NumberTypeFactory extends SettingType {
    public static final NumberTypeFactory INSTANCE = new NumberTypeFactory();

    private NumberTypeFactory() {
        super("number_setting", 24794);
    }
}
