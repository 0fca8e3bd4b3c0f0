package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItemType;

/**
 * Descriptor of the timeline widgets: the item type every timeline widget's descriptor extends.
 */
public abstract class AbstractTimelineWidgetType extends BaseItemType implements BackgroundPainterType {
    protected AbstractTimelineWidgetType(final String name, final int id) {
        super(name, id);
    }
}
