package unnamed;

import com.drarovan.ramona.core.ResParameter;

public abstract interface ResourceProvider extends ResourceSupplier
{
    /**
     * Returns the resource as a ResParameter.
     */
    public abstract ResParameter getResource();
}
