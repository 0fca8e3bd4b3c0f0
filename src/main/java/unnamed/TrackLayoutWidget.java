package unnamed;

/**
 * The model level of the track layouts (ArrangerTrackGroupLayoutWidget), as layout widgets give it.
 */
public interface TrackLayoutWidget {
}
