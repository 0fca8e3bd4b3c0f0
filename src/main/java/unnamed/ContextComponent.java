package unnamed;

import com.drarovan.ramona.core.ComponentBase;

public class ContextComponent extends ComponentBase
{
    /**
     * Passes the surface context through to ComponentBase.
     */
    public ContextComponent(SurfaceContext context)
    {
        super(context);
    }

    /**
     * The handler of a library resource's collection changes (LibraryRoot); the resource is its
     * context.
     */
    public ContextComponent(LibraryResource resource)
    {
        super(resource);
    }
}
