package unnamed;

/**
 * What an automation lane reaches through its content: the track view, the channel and the cursor
 * of the lane.
 */
public interface LaneConnector {
    TrackView getTrackView();

    Channel2 getChannel();

    Cursor2 getCursor();
}
