package unnamed;

/**
 * A queued launch of a clip on a track: which clip, whether it is selected once launched, whether
 * it is forced, and the command, quantization and launch mode it launches with.
 */
public class LaunchRequest implements QueuedPlaybackState {
    private final LaunchableClip clip;
    private boolean selectAfterLaunch;
    private boolean forced;
    private LaunchCommand command;
    private LaunchQuantization quantization;
    private LaunchMode launchMode;

    public static LaunchRequest create(final LaunchableClip clip) {
        return new LaunchRequest(clip);
    }

    protected LaunchRequest(final LaunchableClip clip) {
        this.clip = clip;
    }

    public LaunchableClip getClip() {
        return clip;
    }

    public boolean isSelectAfterLaunch() {
        return selectAfterLaunch;
    }

    public void setSelectAfterLaunch(final boolean selectAfterLaunch) {
        this.selectAfterLaunch = selectAfterLaunch;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(final boolean forced) {
        this.forced = forced;
    }

    public LaunchCommand getCommand() {
        return command;
    }

    public void setCommand(final LaunchCommand command) {
        this.command = command;
    }

    public LaunchQuantization getQuantization() {
        return quantization;
    }

    public void setQuantization(final LaunchQuantization quantization) {
        this.quantization = quantization;
    }

    /** How the clip starts when launched; null for the clip's own setting. */
    public LaunchMode getLaunchMode() {
        return launchMode;
    }

    public void setLaunchMode(final LaunchMode launchMode) {
        this.launchMode = launchMode;
    }
}
