package unnamed;

/**
 * Shifts positions of shifted contexts, where each row is moved by a step within a range.
 */
public final class ShiftMath {
    private ShiftMath() {
    }

    /**
     * The value moved by {@code row} steps of {@code step}, kept within min..max, when it lies within
     * the item's span (startTime..endTime); a value outside the span is returned as it is. For
     * example with step 0.25 and range 0..2, row 3 moves 1.0 to 1.75.
     */
    public static double shift(final double startTime, final double endTime, final double min, final double max,
                               final double step, final int row, final double value) {
        if (value < startTime || value > endTime) {
            return value;
        }
        final double shifted = value + row * step;
        return Math.max(min, Math.min(max, shifted));
    }
}
