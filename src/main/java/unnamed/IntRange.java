/*
 * Immutable holder of an integer setting's minimum, maximum and default, built only through of.
 */
package unnamed;

/**
 * The range of an integer setting: its minimum, its maximum and its default value.
 */
public final class IntRange {
    private final int minimum;
    private final int maximum;
    private final int defaultValue;

    private IntRange(final int minimum, final int maximum, final int defaultValue) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
    }

    /**
     * Stores the arguments unchanged in the order minimum, maximum, default: of(0, 127, 64) gives
     * a range from 0 to 127 that starts at 64.
     */
    public static IntRange of(final int minimum, final int maximum, final int defaultValue) {
        return new IntRange(minimum, maximum, defaultValue);
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getDefaultValue() {
        return defaultValue;
    }
}
