package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A resource read from native memory (a curve file's data, for one): the owner it belongs to, its
 * data, and the entries made from it, each of a type at a path under a name. How an entry is made
 * is the resource kind's.
 */
public abstract class NativeResource extends ModelObject implements ResourceHandle
{
    private final ResourceOwner parent;
    private final NativeMemoryBlock data;
    private final List<DeviceBaseParent> entries = new ArrayList<>();

    protected NativeResource( ResourceOwner parent, NativeMemoryBlock data )
    {
        this.parent = parent;
        this.data = data;
    }

    public ResourceOwner getResourceOwner()
    {
        return parent;
    }

    public NativeMemoryBlock getData()
    {
        return data;
    }

    /** Makes the entry of the type at the path under the name and adds it to the resource's. */
    public DeviceBaseParent addEntry( ResourceType type, String path, String name )
    {
        final DeviceBaseParent entry = createEntry( type, path, name );
        entries.add( entry );
        return entry;
    }

    public List<DeviceBaseParent> getEntries()
    {
        return Collections.unmodifiableList( entries );
    }

    protected abstract DeviceBaseParent createEntry( ResourceType type, String path, String name );
}
