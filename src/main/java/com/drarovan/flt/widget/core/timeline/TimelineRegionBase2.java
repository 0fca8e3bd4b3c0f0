/*
 * Supplies the descriptor and copy members that TimelineRegionLayer leaves abstract. Every
 * descriptor getter returns the shared AutomationTrackHeaderWidget instance. Every copy method,
 * clone included, returns copy(), which duplicates this object in a new DuplicationSession.
 * Getters such as getResource, getRenderer and getRuler remain abstract for subclasses to fill in.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.Res;

import unnamed.RegionApi;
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
import unnamed.CompositeWidget;
import unnamed.ContentWidget;

public abstract class TimelineRegionBase2 extends TimelineRegionLayer implements RegionApi
{
    protected TimelineRegionBase2()
    {
    }
    
    /**
     * Does nothing. Because it is final, subclasses cannot add steps here.
     */
    protected final void init()
    {
    }
    
    public TimelineRegion2 copy()
    {
        // The cast needs this object to be a TimelineRegion2, so every copy method fails for a
        // subclass that is not one. Each call opens its own DuplicationSession.
        return (TimelineRegion2) new DuplicationSession().duplicate( (TimelineRegion2)this );
    }

    public AutomationTrackHeaderWidget getDescriptor()
    {
        return AutomationTrackHeaderWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        // Adds no checks beyond those of the superclass.
        super.checkInvariants();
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
    public RegionLayerDescriptor getRegionLayerDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public TimelineRegionLayer copyRegionLayer()
    {
        // The layer, content widget, composite widget and item copies are all the same kind of
        // duplicate, so a copy made through any interface is a TimelineRegion2.
        return copy();
    }

    @Override
    public LayerDescriptor getLayerDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public LayerModel copyLayer()
    {
        return copy();
    }

    @Override
    public ContentWidgetDescriptor getContentWidgetDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public ContentWidget copyContentWidget()
    {
        return copy();
    }

    @Override
    public CompositeWidgetDescriptor getCompositeWidgetDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CompositeWidget copyCompositeWidget()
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
