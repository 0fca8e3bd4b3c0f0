package unnamed;

/**
 * The descriptor level of the track layouts (ArrangerTrackGroupLayout), as layout widgets give it.
 */
public interface TrackLayoutDescriptor {
}
