/*
 * Gives a device list its model views. Each view method returns either the shared empty type
 * instance or a new duplicate of this list made through a duplication session. Subclasses call
 * initializeDeviceList first in their own creation step, which runs the parent node's
 * initialization. This class's own initialize step is a final no-op.
 */
package unnamed;

import java.util.List;

public abstract class AbstractDeviceList extends DeviceListNode implements AutomationMapperView
{
    protected AbstractDeviceList()
    {
    }

    /**
     * The first step of a subclass's create method, before its own: the model object's first step.
     */
    protected final void initializeDeviceList()
    {
        super.initialize();
    }
    
    
    protected final void initialize()
    {
        // Nothing
    }
    
    
    /**
     * Each call opens a new duplication session, so repeated calls return separate copies. The
     * cast throws ClassCastException unless this object is an AutomationMapper.
     */
    public AutomationMapper asEditable()
    {
        return (AutomationMapper)new com.drarovan.ramona.core.DuplicationSession().duplicate((AutomationMapper)this);
    }
    
    
    public AutomationMapperType getEmpty()
    {
        return AutomationMapperType.INSTANCE;
    }
    
    
    @Override
    public List getAll()
    {
        return super.getAll();
    }
    
    
    /**
     * Throws ClassCastException if the item at the index is not a DeviceEntry.
     */
    public DeviceEntry getAt(final int index)
    {
        return (DeviceEntry)super.getItem(index);
    }
    
    
    @Override
    public ItemDescriptor asHandle()
    {
        return getEmpty();
    }
    
    
    @Override
    public com.drarovan.ramona.core.Res asResource()
    {
        return asEditable();
    }
    
    
    @Override
    public DeviceListEntry getItem(final int index)
    {
        return getAt(index);
    }
    
    
    @Override
    public DeviceListType asSource()
    {
        return getEmpty();
    }
    
    
    @Override
    public DeviceListNode asList()
    {
        return asEditable();
    }
    
    
    @Override
    public com.drarovan.ramona.core.ModelObject asNode()
    {
        return asEditable();
    }
    
    
    @Override
    public ItemFactory asPeer()
    {
        return getEmpty();
    }
    
    
    @Override
    public Object clone()
    {
        return asEditable();
    }
}
