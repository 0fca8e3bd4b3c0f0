package unnamed;

/**
 * A marker that doubles as a positional selector (TrackChannel's marker is its selector).
 */
public interface SortableMarker extends QueryElement, PositionalSelector {

}
