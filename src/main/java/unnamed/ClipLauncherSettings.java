package unnamed;

/**
 * Clip launcher settings of a channel track, made by ChannelTrack.createLauncherSettings.
 */
public class ClipLauncherSettings implements LaunchSettings {

    public static ClipLauncherSettings create() {
        return new ClipLauncherSettings();
    }

    protected ClipLauncherSettings() {
    }
}
