package unnamed;

/**
 * What a pointer hit on a beat-marker track: the timed item (a beat marker) under it.
 */
public interface BeatMarkerTarget {
    TimedItem getItem();
}
