package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipTimeline;
import unnamed.ModelWidget;
import unnamed.Target;
import unnamed.WidgetFactory6;
import unnamed.WidgetUtil;

/**
 * Makes the time-source row a timeline widget stacks above the lanes of its clip timeline: a
 * widget bound to the owner's time source.
 */
class TimeSourceWidget implements WidgetFactory6 {

    final TimelineWidget2 owner;

    final ClipTimeline timeline;

    TimeSourceWidget( final TimelineWidget2 owner , final ClipTimeline timeline ) {

        this.owner = owner;
        this.timeline = timeline;

    }

    /**
     * The item is ignored. Each widget made here shows the owner's time source as it is when the
     * widget is made.
     */
    @Override
    public Target createWidget(final Object public_item) {
        final ModelWidget widget = WidgetUtil.create();
        widget.bindModel(owner.getTimeSource());
        return widget;
    }
}
