package unnamed;

/**
 * A queued stop of a track's playing clip: whether it is forced, and the command and quantization
 * it stops with.
 */
public class StopRequest implements QueuedPlaybackState {
    private boolean forced;
    private LaunchCommand command;
    private LaunchQuantization quantization;

    public static StopRequest create() {
        return new StopRequest();
    }

    protected StopRequest() {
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
