package unnamed;

public interface LaunchSettings {
    /** The launch mode a clip takes from these settings. */
    LaunchMode getLaunchMode();

    /** The launch quantization a clip takes from these settings. */
    Quantization getQuantization();

    /** The settings a clip is launched with where nothing overrides them: a new set of launcher settings. */
    static LaunchSettings defaults() {
        return ClipLauncherSettings.create();
    }
}
