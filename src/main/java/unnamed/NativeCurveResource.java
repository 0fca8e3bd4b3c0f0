/*
 * Native resource holding curve data, whose entries are built by ResourceFactory from a type, a
 * path and a name.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

public class NativeCurveResource extends NativeResource
{
    public NativeCurveResource( ResourceOwner parent, NativeMemoryBlock data )
    {
        super( parent, data );
    }

    @Override
    protected DeviceBaseParent createEntry( ResourceType type, String path, String name )
    {
        return ResourceFactory.create( type, path, name );
    }
}
