/*
 * Immutable lower and upper bounds of an integer parameter plus its starting value, built only
 * through of; contains and clamp test values against, and pull them into, the inclusive range.
 */
package unnamed;

/**
 * The range of an integer parameter: its lowest and highest value and the value it starts at.
 */
public final class IntegerRange
{
    private final int min;
    private final int max;
    private final int defaultValue;

    private IntegerRange(final int min, final int max, final int defaultValue)
    {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    public static IntegerRange of(final int min, final int max, final int defaultValue)
    {
        return new IntegerRange(min, max, defaultValue);
    }

    public int getMin()
    {
        return min;
    }

    public int getMax()
    {
        return max;
    }

    public int getDefault()
    {
        return defaultValue;
    }

    /**
     * Both ends count as inside: with min 0 and max 10, both 0 and 10 pass and 11 fails.
     */
    public boolean contains(final int value)
    {
        return value >= min && value <= max;
    }

    /**
     * With 0 to 10, 15 gives 10 and -3 gives 0; of does not check order, so if min exceeds max
     * every value gives min.
     */
    public int clamp(final int value)
    {
        return Math.max(min, Math.min(max, value));
    }
}
