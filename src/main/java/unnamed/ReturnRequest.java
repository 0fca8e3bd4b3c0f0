package unnamed;

/**
 * A queued return of a track to the clip it played before: the clip to select once it has
 * returned, whether it is forced, and the command and quantization it returns with.
 */
public class ReturnRequest implements QueuedPlaybackState {
    private final LaunchableClip clipToSelect;
    private boolean forced;
    private LaunchCommand command;
    private LaunchQuantization quantization;

    public static ReturnRequest create(final LaunchableClip clipToSelect) {
        return new ReturnRequest(clipToSelect);
    }

    protected ReturnRequest(final LaunchableClip clipToSelect) {
        this.clipToSelect = clipToSelect;
    }

    public LaunchableClip getClipToSelect() {
        return clipToSelect;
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
}
