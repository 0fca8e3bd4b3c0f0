package unnamed;

/**
 * A queued stop of all playback of a track, with the command it stops with.
 */
public class StopAllRequest implements QueuedPlaybackState {
    private LaunchCommand command;

    public static StopAllRequest create() {
        return new StopAllRequest();
    }

    protected StopAllRequest() {
    }

    public LaunchCommand getCommand() {
        return command;
    }

    public void setCommand(final LaunchCommand command) {
        this.command = command;
    }
}
