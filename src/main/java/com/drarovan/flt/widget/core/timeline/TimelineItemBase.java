/*
 * Gives timeline items a widget-context binding, a creation state, and the many copy and
 * descriptor accessors their interfaces require. Each accessor that returns a copy, clone
 * included, goes through copyToMutable, which duplicates the item in a new DuplicationSession.
 * Each descriptor-like accessor returns the single shared ItemDefaults.INSTANCE. Subclasses supply
 * the remaining typed copy and descriptor methods. Creation binds the context first and ends with
 * completeCreation, and getCreationState then reads isInitComplete.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ItemAccess;
import unnamed.ItemBase;
import unnamed.ItemLink;
import unnamed.AbstractSpec;
import unnamed.BooleanPropertyHost;
import unnamed.Described2;
import unnamed.BooleanTarget;
import unnamed.Tagged2;
import unnamed.CellWidgetBase;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.PropertyHost2;
import unnamed.Descriptor2;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.TimelineItemApi;
import com.drarovan.ramona.core.ObjectModel;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.WidgetContext;

public abstract class TimelineItemBase extends BooleanTarget implements ItemBase, TimelineItemApi {

    protected TimelineItemBase() {
    }

    /**
     * Null until bindContext is called.
     */
    private WidgetContext widgetContext;

    /** Binds the item to the context of the widget it is built in, before the item's init runs. */
    protected void bindContext(final WidgetContext context) {
        this.widgetContext = context;
    }

    public WidgetContext getWidgetContext() {
        return widgetContext;
    }

    /** The last step of the item's create method: {@link #completeInit()}. */
    protected void completeCreation() {
        completeInit();
    }

    /** Whether {@link #completeCreation()} has ended the item's construction. */
    public boolean getCreationState() {
        return isInitComplete();
    }

    /** A copy of the item as an item: {@link #copyToMutable()}. */
    @Override
    public ItemBase copyItem() {
        return copyToMutable();
    }

    public MutableTimelineItem copyToMutable() {
        // Requires the item to be a MutableTimelineItem; otherwise the cast throws
        // ClassCastException. Each call starts its own DuplicationSession.
        return (MutableTimelineItem) (new DuplicationSession()).duplicate((MutableTimelineItem) this);
    }

    public ItemDefaults getDefaultInstance() {
        // Every item returns this same instance, so the descriptor, factory, widget and spec
        // accessors below all give back one shared object.
        return ItemDefaults.INSTANCE;
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getDefaultInstance();
    }

    @Override
    public Res getSourceItem() {
        return copyToMutable();
    }

    @Override
    public QuantizePopupPanelWidget getWidgetFactory() {
        return getDefaultInstance();
    }

    @Override
    public ItemBase copyBase() {
        return copyToMutable();
    }

    /** A new node made from the item: its duplicate, as the item's other copies are made. */
    @Override
    public ModelObject createNode() {
        return copyToMutable();
    }

    @Override
    public Descriptor2 getDescriptorInfo() {
        return getDefaultInstance();
    }

    @Override
    public PropertyHost2 getPropertyHostCopy() {
        return copyToMutable();
    }

    @Override
    public Described2 getDescribed() {
        return getDefaultInstance();
    }

    @Override
    public BooleanPropertyHost getBooleanHost() {
        return copyToMutable();
    }

    @Override
    public Tagged2 getTagged() {
        return getDefaultInstance();
    }

    @Override
    public BooleanTarget getBooleanTargetCopy() {
        return copyToMutable();
    }

    @Override
    public CellWidgetBase getCellWidget() {
        return getDefaultInstance();
    }

    @Override
    public ItemAccess getItemAccessCopy() {
        return copyToMutable();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getDefaultInstance();
    }

    @Override
    public Target getTargetCopy() {
        return copyToMutable();
    }

    @Override
    public AbstractSpec getSpecType() {
        return getDefaultInstance();
    }

    @Override
    public ItemLink getItemLinkCopy() {
        return copyToMutable();
    }

    @Override
    public ModelObject getDuplicateModel() {
        return copyToMutable();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getDefaultInstance();
    }

    @Override
    public Object clone() {
        // Returns a duplicate instead of calling Object.clone, so no Cloneable check and no
        // CloneNotSupportedException apply.
        return copyToMutable();
    }

    /**
     * Subclasses supply these typed accessors in addition to the shared defaults above.
     */
    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res copyResource();

    public abstract TimelineItemDescriptor getTimelineItemDescriptor();

    public abstract TimelineItemBase copyTimelineItem();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyBaseItem();

    public abstract CellWidgetBase getCellWidgetDescriptor();

    public abstract ItemAccess copyItemAccess();

    public abstract Target copyTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyItemLink();

    public abstract ObjectModel copyObjectModel();
}
