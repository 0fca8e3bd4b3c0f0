package unnamed;

/**
 * Clip launcher settings of a channel track, made by ChannelTrack.createLauncherSettings.
 */
public class ClipLauncherSettings implements LaunchSettings {

    public static ClipLauncherSettings create() {
        return new ClipLauncherSettings();
    }

    private final LaunchMode launchMode;
    private final Quantization quantization;

    /** New settings follow the defaults, as a slot's default launch options do. */
    protected ClipLauncherSettings() {
        this.launchMode = LaunchMode.DEFAULT;
        this.quantization = Quantization.DEFAULT;
    }

    @Override
    public LaunchMode getLaunchMode() {
        return launchMode;
    }

    @Override
    public Quantization getQuantization() {
        return quantization;
    }
}
