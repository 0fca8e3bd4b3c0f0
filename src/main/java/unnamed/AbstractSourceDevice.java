/*
 * Base class for source devices that routes every lookup through two subclass hooks:
 * getParentModel, getParentRes and clone all return getNode(), while getItemDescriptor and
 * getItemFactory both return getTarget().
 */
package unnamed;

import com.drarovan.flt.device.SourceDevice;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractSourceDevice extends ModelObject
        implements SourceDevice
{
    protected AbstractSourceDevice()
    {
    }

    public abstract DeviceNode getNode();

    /**
     * Throws IllegalStateException unless a subclass overrides it, so getItemDescriptor and
     * getItemFactory fail the same way until then.
     */
    public SourceDeviceDescriptor getTarget()
    {
        throw new IllegalStateException();
    }

    @Override
    public ModelObject getParentModel()
    {
        return getNode();
    }

    @Override
    public ItemDescriptor getItemDescriptor()
    {
        return getTarget();
    }

    @Override
    public Res getParentRes()
    {
        return getNode();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return getTarget();
    }

    protected final void onReset()
    {
    }

    @Override
    public Object clone()
    {
        return getNode();
    }
}
