package unnamed;

/**
 * A span of time from a start to an end, as a take lane's ranges, segments and time selection
 * report their bounds.
 */
public class TimeBounds {
    private final double start;
    private final double end;

    public TimeBounds(final double start, final double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public double getLength() {
        return end - start;
    }

    /** Whether the two spans share some time; spans that only touch do not. */
    public boolean overlaps(final TimeBounds other) {
        return start < other.end && other.start < end;
    }
}
