package unnamed;

/**
 * The descriptor level of the track group layouts (ArrangerTrackGroupLayout), as layout widgets give it.
 */
public interface GroupLayoutDescriptor {
}
