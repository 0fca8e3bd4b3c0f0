package unnamed;

/**
 * One caller's hold on a cache entry, for the widget it was acquired for. Making a handle adds
 * it to its entry.
 */
public class CacheHandle
{
    private final Target target;
    private final CacheEntry entry;

    protected CacheHandle(final Target target, final CacheEntry entry)
    {
        this.target = target;
        this.entry = entry;
    }

    public static CacheHandle create(final Target target, final CacheEntry entry)
    {
        final CacheHandle handle = new CacheHandle(target, entry);
        entry.add(handle);
        return handle;
    }

    public Target getTarget()
    {
        return target;
    }

    public CacheEntry getEntry()
    {
        return entry;
    }
}
