package unnamed;

import com.drarovan.base.geom.GeomContext;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared entry of a reference-counted cache: what it was made for (the geometry context and
 * icon of its cache), the handles that hold it, and whether it has been disposed.
 */
public class CacheEntry
{
    private final GeomContext context;
    private final Icon owner;
    private final boolean shared;
    private final List<CacheHandle> handles = new ArrayList<>();
    private boolean disposed;

    protected CacheEntry(final GeomContext context, final Icon owner, final boolean shared)
    {
        this.context = context;
        this.owner = owner;
        this.shared = shared;
    }

    public static CacheEntry create(final GeomContext context, final Icon owner, final boolean shared)
    {
        return new CacheEntry(context, owner, shared);
    }

    public GeomContext getContext()
    {
        return context;
    }

    public Icon getOwner()
    {
        return owner;
    }

    public boolean isShared()
    {
        return shared;
    }

    void add(final CacheHandle handle)
    {
        assert Assertions4.check(!disposed);
        handles.add(handle);
    }

    public void remove(final CacheHandle handle)
    {
        handles.remove(handle);
    }

    /** How many handles hold the entry. */
    public int refCount()
    {
        return handles.size();
    }

    public void dispose()
    {
        handles.clear();
        disposed = true;
    }

    public boolean isDisposed()
    {
        return disposed;
    }
}
