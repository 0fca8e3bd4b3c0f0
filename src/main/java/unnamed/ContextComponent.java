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
}
