package unnamed;

public interface LaneTrack {
}
