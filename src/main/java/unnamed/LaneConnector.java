package unnamed;

public interface LaneConnector extends MuteableItem {
    TrackView getTrackView();

    Object getChannel();
}
