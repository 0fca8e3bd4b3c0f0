package unnamed;

/**
 * A queued launch of a clip on a track: which clip, whether it is selected once launched, whether
 * it is forced, and the command, quantization, launch mode and start position it launches with.
 */
public class LaunchRequest implements QueuedPlaybackState {
    private final LaunchableClip clip;
    private boolean selectAfterLaunch;
    private boolean forced;
    private LaunchCommand command;
    private LaunchQuantization quantization;
    private LaunchMode launchMode;
    private double startPosition = Double.NaN;
    private boolean relativeStart;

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

    /** The position the clip starts playing at; NaN where it starts as its launch mode says. */
    public double getStartPosition() {
        return startPosition;
    }

    /** Whether the start position is taken relative to the clip's start. */
    public boolean isRelativeStart() {
        return relativeStart;
    }

    public void setStartPosition(final double position, final boolean relative) {
        this.startPosition = position;
        this.relativeStart = relative;
    }
}
