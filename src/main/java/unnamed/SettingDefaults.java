package unnamed;

/**
 * Type descriptor of the controller-surface settings kept as audio nodes
 * ({@link ControlSurfaceSettingBase}): one shared instance, registered under the audio node kind,
 * whose parameters are those of {@link AudioParameterKind}.
 */
public class SettingDefaults extends AudioParameterKind
{
    public static final SettingDefaults INSTANCE = new SettingDefaults();

    private SettingDefaults()
    {
        super("control_surface_setting_atom", 4900);
    }

    @Override
    public void register()
    {
        registerWith(AudioParameterKind.INSTANCE);
    }
}
