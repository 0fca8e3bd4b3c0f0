package unnamed;

import com.drarovan.base.geom.DoubleRange;

/**
 * Arithmetic on value ranges.
 */
public final class RangeMath {
    private RangeMath() {
    }

    /**
     * The value limited to [min, max].
     */
    public static double clamp(final double value, final double min, final double max) {
        return MathUtil.clamp(value, min, max);
    }

    /** The lower end of the range scaled by the factor (a negative factor swaps the ends). */
    public static double lowerBound(final DoubleRange range, final double factor) {
        return Math.min(range.getMin() * factor, range.getMax() * factor);
    }

    /** The upper end of the range scaled by the factor (a negative factor swaps the ends). */
    public static double upperBound(final DoubleRange range, final double factor) {
        return Math.max(range.getMin() * factor, range.getMax() * factor);
    }
}
