package unnamed;

/**
 * The descriptor of a clip-launcher scene's display settings, the value kind of its
 * "display_settings" member (MatrixScene): a kind of settings group. Name and id 29501 are made
 * here; no other class uses the id.
 */
public class DisplaySettingsDefaults extends SettingsGroup {
    public static final DisplaySettingsDefaults INSTANCE = new DisplaySettingsDefaults("display_settings_defaults", 29501);

    protected DisplaySettingsDefaults(final String name, final int id) {
        super(name, id);
    }
}
