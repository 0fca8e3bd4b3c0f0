/*
 * Serves as the abstract base for timeline nodes and answers the model's descriptor and copy
 * queries in one way. Every descriptor getter returns the shared DefaultNodeDescriptor instance.
 * Every copy method, clone included, goes through copy(), which duplicates this object in a new
 * DuplicationSession. The getRef override narrows the inherited reference first to TimelineHost
 * and then to TimePosition.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.Res;

import unnamed.TimePosition;
import unnamed.TimelineHost;
import unnamed.NodeApi;
import unnamed.ItemLink;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.ItemAccess;
import unnamed.CellWidgetBase;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;

public abstract class TimelineNodeBase extends TimelineItemBase implements NodeApi
{
    protected TimelineNodeBase()
    {
    }
    
    /**
     * Does nothing. Because it is final, subclasses cannot add steps here.
     */
    protected final void init()
    {
    }
    
    public TimelineView2 copy()
    {
        // The cast needs this object to be a TimelineView2, so a subclass that is not one fails on
        // any copy call.
        return (TimelineView2) new DuplicationSession().duplicate( (TimelineView2)this );
    }

    public DefaultNodeDescriptor getDescriptor()
    {
        return DefaultNodeDescriptor.INSTANCE;
    }

    public TimelineHost getNodeRef()
    {
        // Calls the superclass getRef, not the override below, so getRef and getNodeRef do not
        // recurse into each other. The cast fails when the reference is not a TimelineHost.
        return (TimelineHost) super.getRef();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        // Adds no checks beyond those of the superclass.
        super.checkInvariants();
    }

    @Override
    public TimePosition getRef()
    {
        // Both casts must hold: the reference has to be a TimelineHost and also a TimePosition.
        return (TimePosition) getNodeRef();
    }

    @Override
    public ItemDescriptor getItemDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public Res copyResource()
    {
        return copy();
    }

    @Override
    public TimelineItemDescriptor getTimelineItemDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public TimelineItemBase copyTimelineItem()
    {
        return copy();
    }

    @Override
    public BaseItemType getBaseItemType()
    {
        return getDescriptor();
    }

    @Override
    public BaseItem copyBaseItem()
    {
        return copy();
    }

    @Override
    public CellWidgetBase getCellWidgetDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public ItemAccess copyItemAccess()
    {
        return copy();
    }

    @Override
    public WidgetSpec getWidgetSpec()
    {
        return getDescriptor();
    }

    @Override
    public Target copyTarget()
    {
        return copy();
    }

    @Override
    public AbstractSpec getAbstractSpec()
    {
        return getDescriptor();
    }

    @Override
    public ItemLink copyItemLink()
    {
        return copy();
    }

    @Override
    public ObjectModel copyObjectModel()
    {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return getDescriptor();
    }

    @Override
    public Object clone()
    {
        // Returns a model duplicate made through copy(), not the field-by-field copy of
        // Object.clone.
        return copy();
    }

}
