package com.drarovan.flt.widget.core.timeline;

import unnamed.LayerProperty;
import unnamed.ValueSlot;
import unnamed.Widget;

/**
 * The item a note editor shows for one layer property of a value slot (a note clip), as
 * {@link TimelineItemFactory} makes it.
 */
public class TimelineLayerItem extends Widget {
    private final LayerProperty layerProperty;
    private final ValueSlot valueSlot;

    public TimelineLayerItem(final LayerProperty layerProperty, final ValueSlot valueSlot) {
        this.layerProperty = layerProperty;
        this.valueSlot = valueSlot;
    }

    public LayerProperty getLayerProperty() {
        return layerProperty;
    }

    public ValueSlot getValueSlot() {
        return valueSlot;
    }
}
