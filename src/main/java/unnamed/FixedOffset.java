package unnamed;

/**
 * A target range that shifts each entry by a fixed offset: its copy lands where the entry stands,
 * moved by the offset.
 */
public class FixedOffset implements TargetRange {
    protected double value;

    public FixedOffset(double value)
    {
        this.value = value;
    }

    @Override
    public double getTargetStart(final ClipEntry entry)
    {
        return entry.getStart() + value;
    }

    @Override
    public double getTargetEnd(final ClipEntry entry)
    {
        return entry.getEnd() + value;
    }
}
