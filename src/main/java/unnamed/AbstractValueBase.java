/*
 * Supplies a value node's many view methods through two routes. The type-style views (key, source,
 * list, spec, id, peer, handle) return the single ValueEntryType instance. The object-style views
 * (resource, name, builder, track, owner, node, label, clone) return a new duplicate of this
 * value. initialize is a final no-op, so subclasses cannot hook into it.
 */
package unnamed;

import com.drarovan.ramona.core.ValueNode;

public abstract class AbstractValueBase extends ValueNode implements ValueView
{
    protected AbstractValueBase()
    {
    }
    
    
    protected final void initialize()
    {
    }
    
    
    /**
     * A new duplication session runs on each call, so each object-style view returns a separate
     * copy. The cast throws ClassCastException unless the runtime object is a ValueEntry.
     */
    public ValueEntry copy()
    {
        return (ValueEntry)new com.drarovan.ramona.core.DuplicationSession().duplicate((ValueEntry)(Object)this);
    }
    
    
    public ValueEntryType getEmpty()
    {
        return ValueEntryType.INSTANCE;
    }
    
    
    @Override
    public ItemDescriptor asHandle()
    {
        return getEmpty();
    }
    
    
    @Override
    public com.drarovan.ramona.core.Res asResource()
    {
        return copy();
    }
    
    
    @Override
    public ValueNodeType asKey()
    {
        return getEmpty();
    }
    
    
    @Override
    public ValueNode asName()
    {
        return copy();
    }
    
    
    @Override
    public SourceType asSource()
    {
        return getEmpty();
    }
    
    
    @Override
    public ListType asList()
    {
        return getEmpty();
    }
    
    
    @Override
    public BuilderNode asBuilder()
    {
        return copy();
    }
    
    
    @Override
    public SpecType asSpec()
    {
        return getEmpty();
    }
    
    
    @Override
    public TrackNode asTrack()
    {
        return copy();
    }
    
    
    @Override
    public IdType asId()
    {
        return getEmpty();
    }
    
    
    @Override
    public OwnerNode asOwner()
    {
        return copy();
    }
    
    
    @Override
    public com.drarovan.ramona.core.ModelObject asNode()
    {
        return copy();
    }
    
    
    @Override
    public ItemFactory asPeer()
    {
        return getEmpty();
    }
    
    
    @Override
    public LabelNode asLabel()
    {
        return copy();
    }
    
    
    @Override
    public Object clone()
    {
        return copy();
    }
}
