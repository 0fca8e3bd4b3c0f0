package unnamed;

/**
 * Track node aware. Implemented by ChildTrackNode.
 */
public interface TrackNodeAware {
}
