package unnamed;

/**
 * The kind of a boolean setting ("boolean_setting"), as the get_boolean_setting action of a
 * settings category makes it. Name and id (24797) are its own.
 */
public class BooleanTypeFactory extends SettingType {
    public static final BooleanTypeFactory INSTANCE = new BooleanTypeFactory();

    private BooleanTypeFactory() {
        super("boolean_setting", 24797);
    }
}
