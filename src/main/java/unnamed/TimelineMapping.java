package unnamed;

/**
 * How a timeline places time: a track's times are drawn moved by its time offset.
 */
public interface TimelineMapping {
    /** The time the timeline starts at, which its own times are counted from. */
    double getTimeOffset();
}
