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

    public RangedIntegerParameter(final String name, final int minimum, final int maximum)
    {
        this.name = name;
        this.minimum = minimum;
        this.maximum = maximum;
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
}
