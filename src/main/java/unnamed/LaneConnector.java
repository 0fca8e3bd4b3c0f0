/*
 * A muteable item that gives its track view and its channel.
 */
package unnamed;

public interface LaneConnector extends MuteableItem {
    TrackView getTrackView();

    Channel2 getChannel();
}
