package unnamed;

/**
 * An occurrence of a beat marker in a timeline, with the timed item it belongs to.
 */
public interface BeatMarkerEntry {
    TimedItem getItem();
}
