package unnamed;

/**
 * The descriptor of a note clip display's transpose grid settings (field transpose_grid_settings). Name and id are its own.
 */
public class TransposeGridSettingsType extends ItemDescriptor {
    public static final TransposeGridSettingsType INSTANCE = new TransposeGridSettingsType();

    private TransposeGridSettingsType() {
        super("transpose_grid_settings_type", 24681);
    }
}
