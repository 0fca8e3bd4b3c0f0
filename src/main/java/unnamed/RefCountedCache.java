package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.base.geom.GeomContext;

/**
 * Shares one CacheEntry per key among callers. Each acquire adds a handle, and the entry is
 * disposed once the last handle is released.
 */
public class RefCountedCache
{
    private final boolean sharedFlag;
    private final GeomContext context;
    private final Icon owner;

    public RefCountedCache(final GeomContext context, final Icon owner,
            final boolean sharedFlag)
    {
        this.context = context;
        this.owner = owner;
        this.sharedFlag = sharedFlag;
    }

    public CacheHandle acquire(final Object key, final Target target)
    {
        assert Assertions4.check(key != null);
        assert Assertions4.check(target != null);

        // Lookup follows HashMap semantics, so keys need consistent equals and hashCode.
        CacheEntry entry = entries.get(key);
        if (entry == null)
        {
            entry = CacheEntry.create(context, owner, sharedFlag);
            // The hook runs before the entry goes into the map, so a subclass sees it before any
            // other caller can.
            onEntryCreated(key, entry);
            entries.put(key, entry);
        }
        // Every call returns a new handle, even for a key already in the cache.
        final CacheHandle asyncHandle = CacheHandle.create(target, entry);
        return asyncHandle;
    }

    protected void onEntryCreated(final Object key, final CacheEntry entry)
    {
        // Subclasses may implement their own setup here.
    }

    /**
     * Releases a handle for the specified key. If this was the last reference
     * to that key, the entry is disposed and removed from the cache.
     * 
     * @param key
     *            Referring key.
     * @param handle
     *            The handle that was obtained for this key.
     */
    public void release(final Object key, final CacheHandle handle)
    {
        assert Assertions4.check(key != null);
        assert Assertions4.check(handle != null);

        final CacheEntry entry = entries.get(key);
        // Releasing a key that was never acquired, or was already fully released, fails this
        // assertion.
        assert Assertions4.check(entry != null);

        entry.remove(handle);
        if (entry.refCount() == 0)
        {
            // Dispose comes before removal, so later acquires of this key get a fresh entry.
            entry.dispose();
            entries.remove(key);
        }
    }

    private final Map<Object, CacheEntry> entries = new HashMap<>();
}
