package unnamed;

/**
 * The range a parameter's raw value is kept in.
 */
public interface ValueRange {
    double getMin();

    double getMax();

    /** The value's place in the range, 0 at the minimum and 1 at the maximum. */
    default double normalize(final double value) {
        return (value - getMin()) / (getMax() - getMin());
    }

    /** The value's place in the range, as normalize (the name a mapping is read by). */
    default double toNormalized(final double value) {
        return normalize(value);
    }
}
