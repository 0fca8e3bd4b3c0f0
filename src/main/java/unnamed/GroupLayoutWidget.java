package unnamed;

/**
 * The model level of the track group layouts (ArrangerTrackGroupLayoutWidget), as layout widgets give it.
 */
public interface GroupLayoutWidget {
}
