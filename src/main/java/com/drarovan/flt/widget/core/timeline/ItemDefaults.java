package com.drarovan.flt.widget.core.timeline;

import unnamed.Descriptor2;

/**
 * The one descriptor that every {@link TimelineItemBase} hands out for its descriptor-style
 * accessors (descriptor, widget factory, widget spec, ...).
 */
public class ItemDefaults extends QuantizePopupPanelWidget implements Descriptor2 {
    public static final ItemDefaults INSTANCE = new ItemDefaults();

    private ItemDefaults() {
        super("item_defaults", 25105);
    }
}
