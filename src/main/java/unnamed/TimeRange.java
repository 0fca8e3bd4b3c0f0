/*
 * An immutable span of beats, treated as half-open: it holds its start but not its end, as
 * contains and toString show. getStop is another name for the end, and equality compares both
 * bounds exactly.
 */
package unnamed;

/**
 * A span of time from a start to an end (stop), in beats.
 */
public class TimeRange {
    private final double start;
    private final double end;

    /**
     * The bounds are not checked, so an end before the start gives a negative length.
     */
    public TimeRange(final double start, final double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public double getStop() {
        return end;
    }

    public double getLength() {
        return end - start;
    }

    /**
     * Half-open: for the range 2.0 to 4.0, 2.0 gives true and 4.0 gives false.
     */
    public boolean contains(final double time) {
        return time >= start && time < end;
    }

    /**
     * Ranges that only touch, such as 0 to 2 and 2 to 4, do not intersect.
     */
    public boolean intersects(final TimeRange other) {
        return other.start < end && start < other.end;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof TimeRange && ((TimeRange) other).start == start && ((TimeRange) other).end == end;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(start) * 31 + Double.hashCode(end);
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + ")";
    }
}
