package unnamed;

/**
 * Size rule that always gives the same number of pixels, whatever the space around it.
 */
public class FixedSize {
    protected final long size;

    public FixedSize(int size)
    {
        this((long) size);
    }

    public FixedSize(long size)
    {
        this.size = size;
    }
}
