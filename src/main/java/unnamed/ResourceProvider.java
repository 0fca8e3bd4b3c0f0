package unnamed;

import com.drarovan.ramona.core.ResParameter;

public abstract interface ResourceProvider extends ResourceSupplier
{
    /**
     * Returns the resource as a ResParameter.
     */
    public abstract ResParameter getResource();

    /** The supplier's source as the handle of a package source. */
    public abstract com.drarovan.flt.packaging.manager.SourceHandle getSourceHandle();

    /** The supplier's source as the holder of the device state. */
    public abstract DeviceStateHolder getStateHolder();
}
