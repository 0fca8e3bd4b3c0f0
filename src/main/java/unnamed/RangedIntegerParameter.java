package unnamed;

/**
 * A named integer parameter limited to a range, both ends included (the class reading of
 * IntegerParameter, which stays the interface its implementers take).
 */
public class RangedIntegerParameter
{
    private final String name;
    private final int minimum;
    private final int maximum;
    /** The value the parameter starts at; the minimum unless a range gives another. */
    private final int defaultValue;

    public RangedIntegerParameter(final String name, final int minimum, final int maximum)
    {
        this(name, minimum, maximum, minimum);
    }

    public RangedIntegerParameter(final String name, final int minimum, final int maximum, final int defaultValue)
    {
        this.name = name;
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
    }

    /** A device parameter under the name, over the range's values and starting at its default. */
    public static RangedIntegerParameter create(final String name, final IntegerRange range)
    {
        return new RangedIntegerParameter(name, range.getMin(), range.getMax(), range.getDefault());
    }

    public String getName()
    {
        return name;
    }

    public int getMinimum()
    {
        return minimum;
    }

    public int getMaximum()
    {
        return maximum;
    }

    public int getDefault()
    {
        return defaultValue;
    }
}
