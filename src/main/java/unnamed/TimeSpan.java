package unnamed;

/**
 * A span of time given by its start and length, e.g. a take on a lane or the part of a clip an
 * envelope covers. A span made from a duration alone starts at 0.
 */
public class TimeSpan implements TimeSegment {

    private final double start;
    private final double length;

    public TimeSpan(final double start, final double length) {
        this.start = start;
        this.length = length;
    }

    /** A span of the given duration starting at 0. */
    public TimeSpan(final long duration) {
        this(0.0, duration);
    }

    public static TimeSpan create(final double start, final double length) {
        return new TimeSpan(start, length);
    }

    public double getStart() {
        return start;
    }

    public double getLength() {
        return length;
    }

    public double getEnd() {
        return start + length;
    }
}
