package unnamed;

/**
 * Context of a clip in a menu or timeline: the track node and slot node it belongs to.
 */
public interface ClipContext {

    Object getSlotNode();
    Object getTrackNode();
}
