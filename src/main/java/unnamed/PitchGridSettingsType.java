package unnamed;

/**
 * The descriptor of a note clip display's pitch grid settings (field pitch_grid_settings). Name and id are its own.
 */
public class PitchGridSettingsType extends ItemDescriptor {
    public static final PitchGridSettingsType INSTANCE = new PitchGridSettingsType();

    private PitchGridSettingsType() {
        super("pitch_grid_settings_type", 24680);
    }
}
