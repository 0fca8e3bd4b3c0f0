package unnamed;

/**
 * Size rule that asks for a number of pixels and takes less where the space around it is smaller
 * (the license dialog's height).
 */
public class PreferredSize implements TimeSource {
    protected final long size;

    public PreferredSize(long size)
    {
        this.size = size;
    }

    @Override
    public long getLength(final TimeContext context)
    {
        return Math.min(size, context.length());
    }

    @Override
    public long getMaximum(final TimeContext context)
    {
        return size;
    }
}
