package unnamed;

/**
 * Marker interface; it adds nothing to TrackType.
 */
public interface TrackMarker extends TrackType {
}
