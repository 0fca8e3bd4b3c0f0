package unnamed;

/**
 * The markers of a timeline state's content, looked up by position: a new clip made from a
 * range takes its offset from the marker at the range's start.
 */
public interface MarkerTrack {
    /** The marker at the time, or null where none is. */
    Marker markerAt(double time);
}
