package unnamed;

/**
 * Size rule that always gives the same number of pixels, whatever the space around it.
 */
public class FixedSize implements TimeSource {
    protected final long size;

    public FixedSize(int size)
    {
        this((long) size);
    }

    public FixedSize(long size)
    {
        this.size = size;
    }

    /** The number of pixels this size always gives. */
    public long get()
    {
        return size;
    }

    @Override
    public long getLength(final TimeContext context)
    {
        return size;
    }

    @Override
    public long getMinimum(final TimeContext context)
    {
        return size;
    }

    @Override
    public long getMaximum(final TimeContext context)
    {
        return size;
    }
}
