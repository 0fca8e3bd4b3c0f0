package unnamed;

/**
 * The descriptor of the snap settings objects an editor selection keeps. Name and id are its own.
 */
public class SnapSettingsFactory extends ItemDescriptor {
    public static final SnapSettingsFactory INSTANCE = new SnapSettingsFactory();

    private SnapSettingsFactory() {
        super("snap_settings_factory", 24901);
    }
}
