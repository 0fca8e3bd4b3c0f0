package unnamed;

public interface LaneTrack {
    LaneView getLane();

    Object getLayout();
}
