package com.drarovan.flt.widget.core.timeline;

import unnamed.WidgetSpec;

/**
 * The kind of the timeline item implementations ({@link TimelineItemImpl}): an item and each copy
 * of it share this one kind, as its descriptor getters hand it out.
 */
public class ItemRenderDefaults extends WidgetSpec {
    public static final ItemRenderDefaults INSTANCE = new ItemRenderDefaults();

    private ItemRenderDefaults() {
        super("item_render_defaults", 24982);
    }

    @Override
    public Class getInstanceClass() {
        return TimelineItemImpl.class;
    }
}
