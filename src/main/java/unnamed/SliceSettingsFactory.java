package unnamed;

/**
 * The descriptor of the slice-in-place settings objects an editor selection keeps. Name and id are its own.
 */
public class SliceSettingsFactory extends ItemDescriptor {
    public static final SliceSettingsFactory INSTANCE = new SliceSettingsFactory();

    private SliceSettingsFactory() {
        super("slice_settings_factory", 24902);
    }
}
