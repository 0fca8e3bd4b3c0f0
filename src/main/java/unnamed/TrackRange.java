package unnamed;

public interface TrackRange {
}
