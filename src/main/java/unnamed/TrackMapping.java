package unnamed;

public enum TrackMapping {
    UNCHANGED;

}
