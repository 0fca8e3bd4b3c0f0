package unnamed;

/**
 * The state a track keeps for its channel that the device selectors read: the channel's cursor,
 * the device selected on the track.
 */
public class TrackChannelState {
    private final ChannelCursor cursor = new ChannelCursor();

    public ChannelCursor getCursor() {
        return cursor;
    }
}
