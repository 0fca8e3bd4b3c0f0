/*
 * Base for widgets whose type, descriptor, spec and factory accessors all return the single shared
 * MultiLaneNoteSequenceWidget instance. All of its copy accessors and clone return a fresh
 * duplicate made by toRamonaCopy, so every copy of a subclass instance passes through one
 * DuplicationSession path.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.Res;

import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.SelectableWidgetView;
import unnamed.Target;
import unnamed.WidgetSpec;

public abstract class IrBuilder extends AbstractSelectableWidget implements SelectableWidgetView {
    protected IrBuilder() {
    }

    /**
     * Final and empty, so subclasses cannot add setup work here.
     */
    protected final void initWidget() {
    }

    /**
     * Each call starts a new DuplicationSession. The instance must be a BuiltWidget, since both
     * the argument and the result are cast to that type.
     */
    public BuiltWidget toRamonaCopy() {
        return (BuiltWidget) new DuplicationSession().duplicate((BuiltWidget) this);
    }

    /**
     * Returns one shared instance, so every type-like getter below returns the same object under a
     * different interface.
     */
    public MultiLaneNoteSequenceWidget getTimelineState() {
        return MultiLaneNoteSequenceWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getTimelineState();
    }

    @Override
    public Res copyRes() {
        return this.toRamonaCopy();
    }

    @Override
    public MultiLaneNotePatternWidgetType getWidgetType() {
        return getTimelineState();
    }

    @Override
    public AbstractSelectableWidget copyWidget() {
        return this.toRamonaCopy();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getTimelineState();
    }

    @Override
    public BaseItem copyBaseItem() {
        return this.toRamonaCopy();
    }

    @Override
    public CellWidgetBase getCellWidgetType() {
        return getTimelineState();
    }

    @Override
    public ItemAccess copyItemAccess() {
        return this.toRamonaCopy();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getTimelineState();
    }

    @Override
    public Target copyTarget() {
        return this.toRamonaCopy();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getTimelineState();
    }

    @Override
    public ItemLink copyItemLink() {
        return this.toRamonaCopy();
    }

    @Override
    public RamonaObject copyObject() {
        return this.toRamonaCopy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getTimelineState();
    }

    /**
     * Returns a session duplicate rather than the shallow field copy that Object.clone would make.
     */
    @Override
    public Object clone() {
        return this.toRamonaCopy();
    }
}
