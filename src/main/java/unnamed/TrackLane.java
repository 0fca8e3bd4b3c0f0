package unnamed;

public interface TrackLane {
}
