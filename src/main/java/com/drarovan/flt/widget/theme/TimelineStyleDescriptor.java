package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ItemDescriptor;

/**
 * Descriptor of the timeline styles; slot ids a kind does not handle go to the super descriptor.
 */
public abstract class TimelineStyleDescriptor extends ItemDescriptor
{
    /** Makes the parent descriptor of this kind: ids it does not handle go there. */
    protected void setParentDescriptor(final ItemDescriptor<?> parent)
    {
        setSuperDescriptor(parent);
    }

    protected TimelineStyleDescriptor(final String name, final int id)
    {
        super(name, id);
    }

    public ModelObject readTimelineSlot(final ThemeStyle res, final int slotPosId)
    {
        return ((TimelineStyleDescriptor) superDescriptorFor(slotPosId, TimelineStyleDescriptor.class)).readTimelineSlot(res, slotPosId);
    }

    protected void assignTimelineSlot(final ThemeStyle res, final int slotPosId, final ModelObject object)
    {
        ((TimelineStyleDescriptor) superDescriptorFor(slotPosId, TimelineStyleDescriptor.class)).assignTimelineSlot(res, slotPosId, object);
    }

    protected abstract ThemeStyle createThemeStyle();
}
