package unnamed;

/**
 * Context of a clip in a menu or timeline: the track node and slot node it belongs to.
 */
public interface ClipContext {

    com.drarovan.ramona.core.BooleanValueParameter getSlotNode();
    com.drarovan.ramona.core.ObjectValueParameter getTrackNode();

    /** The project the clip belongs to. */
    Project2 getDocument();
}
