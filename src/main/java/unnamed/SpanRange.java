package unnamed;

/**
 * An explicit target range from value to value2 that the repeats of each entry fill.
 */
public class SpanRange implements TargetRange {
    protected double value;

    protected double value2;

    public SpanRange(double value, double value2)
    {
        this.value = value;
        this.value2 = value2;
    }

    @Override
    public double getTargetStart(final ClipEntry entry)
    {
        return value;
    }

    @Override
    public double getTargetEnd(final ClipEntry entry)
    {
        return value2;
    }
}
