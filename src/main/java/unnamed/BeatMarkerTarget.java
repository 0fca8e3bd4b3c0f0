package unnamed;

/**
 * What a pointer hit on a beat-marker track: the timed item (a beat marker) under it. It is a
 * resource handle, as the drag of a hit marker takes it.
 */
public interface BeatMarkerTarget extends com.drarovan.ramona.core.Res {
    TimedItem getItem();
}
