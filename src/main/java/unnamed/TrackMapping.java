package unnamed;

public enum TrackMapping {
    UNCHANGED;

    // ACB-TODO AbstractTrack map(Object value)
}
