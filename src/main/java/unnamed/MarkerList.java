package unnamed;

/**
 * The cue markers of an arrangement.
 */
public interface MarkerList {
    /**
     * Adds the marker to the list.
     */
    void addMarker(MarkerItem marker);
}
