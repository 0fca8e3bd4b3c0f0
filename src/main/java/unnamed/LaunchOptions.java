package unnamed;

/**
 * The options of one launch or release request: which of quantization and launch mode override the
 * clip's or project's own setting, and what the request resolves to for a given clip.
 */
public interface LaunchOptions {
    void setOverrideQuantization(boolean flag);

    void setQuantization(Quantization value);

    void setOverrideLaunchMode(boolean flag);

    void setLaunchMode(LaunchMode launchMode);

    ReleaseAction getReleaseAction(LaunchableClip clip, Project2 project);

    LaunchQuantization getQuantization(LaunchableClip clip, Project2 project);

    LaunchCommand getLaunchCommand(LaunchableClip clip, Project2 project);

    LaunchQuantization getStopQuantization();
}
