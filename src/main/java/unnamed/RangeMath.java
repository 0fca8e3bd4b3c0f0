package unnamed;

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
}
