/*
 * Base for timeline items whose copies are TimelineHandleGraphic duplicates. Each copy accessor,
 * clone included, goes through copyToMutable, which duplicates the item in a new
 * DuplicationSession, and each descriptor accessor returns the shared ItemRenderDefaults.INSTANCE.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ItemApi;
import unnamed.ItemLink;
import unnamed.AbstractSpec;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;

public abstract class TimelineItemImpl extends Target implements ItemApi {

    protected TimelineItemImpl() {
        super();
    }

    /**
     * Final and empty, so subclasses cannot add work to this init step.
     */
    protected final void onInit() {
    }

    public TimelineHandleGraphic copyToMutable() {
        // Requires the item to be a TimelineHandleGraphic; otherwise the cast throws
        // ClassCastException.
        return (TimelineHandleGraphic) (new DuplicationSession()).duplicate((TimelineHandleGraphic) this);
    }

    public ItemRenderDefaults getDefaultInstance() {
        return ItemRenderDefaults.INSTANCE;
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
        // Returns a duplicate instead of calling Object.clone, so no Cloneable check applies.
        return copyToMutable();
    }
}
