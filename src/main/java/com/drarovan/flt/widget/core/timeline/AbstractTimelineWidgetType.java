package com.drarovan.flt.widget.core.timeline;

import unnamed.WidgetType;

/**
 * Descriptor of the timeline widgets: the item type every timeline widget's descriptor extends.
 */
public abstract class AbstractTimelineWidgetType extends WidgetType implements BackgroundPainterType {
    protected AbstractTimelineWidgetType(final String name, final int id) {
        super(name, id);
    }
}
