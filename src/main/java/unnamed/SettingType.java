package unnamed;

/**
 * The kind of the settings a controller script declares in a settings category ("setting"): the
 * kind of the category's settings list and of the setting its find_setting action answers with.
 * Each kind of setting the category makes (signal, number, enum, string, color, boolean) is a
 * subclass. 24791 is a class id no other class uses.
 */
public class SettingType extends ItemDescriptor {
    public static final SettingType INSTANCE = new SettingType();

    protected SettingType(final String name, final int id) {
        super(name, id);
    }

    private SettingType() {
        this("setting", 24791);
    }
}
