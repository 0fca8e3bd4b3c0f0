/*
 * Routes this record's view methods two ways. The resource, base, node and clone views return the
 * subclass's source. The handle, target and peer views go through requireImpl, which throws
 * IllegalStateException unless a subclass overrides it.
 */
package unnamed;

public abstract class AbstractResourceBase extends BaseRecord implements RecordView
{
    protected AbstractResourceBase()
    {
    }
    
    
    protected final void setup()
    {
    }
    
    
    /**
     * Returns the source of this resource.
     * 
     * @return
     */
    public abstract SourceRecord getSource();
    
    
    /**
     * Always throws IllegalStateException.
     * 
     * @return
     */
    public RecordImpl requireImpl()
    {
        throw new IllegalStateException();
    }
    
    
    @Override
    public ItemDescriptor asHandle()
    {
        return requireImpl();
    }
    
    
    @Override
    public com.drarovan.ramona.core.Res asResource()
    {
        return getSource();
    }
    
    
    @Override
    public MasterSource asTarget()
    {
        return requireImpl();
    }
    
    
    @Override
    public BaseRecord asBase()
    {
        return getSource();
    }
    
    
    @Override
    public com.drarovan.ramona.core.ModelObject asNode()
    {
        return getSource();
    }
    
    
    @Override
    public ItemFactory asPeer()
    {
        return requireImpl();
    }
    
    
    @Override
    public Object clone()
    {
        // Returns the source object, not a field-by-field copy of this record.
        return getSource();
    }
    
}
