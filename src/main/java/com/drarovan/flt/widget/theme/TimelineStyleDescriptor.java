package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ItemDescriptor;

/**
 * Descriptor of the timeline styles; slot ids a kind does not handle go to the super descriptor.
 */
public abstract class TimelineStyleDescriptor extends ItemDescriptor
{
    /** The descriptor of timeline styles as such: the parent descriptor the timeline style kinds name. */
    protected static final ItemDescriptor parentDescriptor = new ItemDescriptor("timeline_style", 34400) {
    };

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
