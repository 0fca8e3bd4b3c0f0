package unnamed;

/**
 * The kind of a color setting ("color_setting"), as the get_color_setting action of a settings
 * category makes it. Name and id (24796) are its own.
 */
public class ColorTypeFactory extends SettingType {
    public static final ColorTypeFactory INSTANCE = new ColorTypeFactory();

    private ColorTypeFactory() {
        super("color_setting", 24796);
    }
}
