package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionEvent;
import unnamed.ClickModifiers;
import unnamed.ConsumerBoundAction;
import unnamed.DragPoint;
import unnamed.TimeSource;

/**
 * The base of ChannelTimelineWidget (its only subclass): the hooks that ChannelTimelineWidget gives, declared here.
 */
public abstract class TimelineHeaderItem {
    protected abstract boolean isDragAllowed(final double x, final double y, final DragPoint dragPoint);

    protected abstract void selectChannel(final ActionEvent event);

    protected abstract ConsumerBoundAction createSelectNotesAction(final double x, final double y, final DragPoint dragPoint, final ClickModifiers modifiers);

    public abstract TimeSource getLayoutSettings();
}
