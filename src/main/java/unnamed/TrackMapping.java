package unnamed;

public enum TrackMapping {
    UNCHANGED;

    // AA-TODO AbstractTrack map(Object value)
}
