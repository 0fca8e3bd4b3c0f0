package com.drarovan.flt.widget.core.timeline;

import unnamed.LayerProperty;
import unnamed.ValueSlot;
import unnamed.Widget;

/**
 * Makes the items a note editor shows for a layer: each item stands for one layer property of a
 * value slot.
 */
public final class TimelineItemFactory {
    private TimelineItemFactory() {
    }

    /** A new item for the layer property in the value slot. */
    public static Widget create(final LayerProperty layerProperty, final ValueSlot valueSlot) {
        return new TimelineLayerItem(layerProperty, valueSlot);
    }
}
