package unnamed;

/**
 * The kind of content a track plays.
 */
public enum TrackType {
    INSTRUMENT,
    AUDIO,
    HYBRID,
    MAIN_TRACK;
}
