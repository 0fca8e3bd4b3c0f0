package unnamed;

public interface TrackItemRef {
}
