package unnamed;

/**
 * A size range: the smallest, the preferred and the largest size, in pixels.
 */
public class SizeRange {
    private final long minimum;
    private final long preferred;
    private final long maximum;

    public SizeRange(final long minimum, final long preferred, final long maximum) {
        this.minimum = minimum;
        this.preferred = preferred;
        this.maximum = maximum;
    }

    public long getMinimum() {
        return minimum;
    }

    public long getPreferred() {
        return preferred;
    }

    public long getMaximum() {
        return maximum;
    }

    /** The given size held within the range. */
    public long clamp(final long size) {
        return Math.max(minimum, Math.min(maximum, size));
    }
}
