/*
 * Brackets a render drag with notifications to its target widget: startEventDrag when the drag
 * begins and endEventDrag when it ends, each given the current event cast to TimelineEvent. All
 * other behaviour comes from AbstractRenderDragAction.
 */
package com.drarovan.flt.widget.core.timeline.interaction;


import java.util.List;

import unnamed.EditContext;
import unnamed.InputEvent;
import unnamed.TimelineEvent;

public class TimelineEventDragAction extends AbstractRenderDragAction {
    public TimelineEventDragAction(
        final MouseDragInteraction action, final Object startTime, final List origEvents,
        final EditContext selection, final List editEvents) {
        super(action, startTime, origEvents, selection, editEvents);
    }

    @Override
    protected void onBeginDrag(final InputEvent event) {
        getTargetWidget().startEventDrag((TimelineEvent) getCurrentEvent());
    }

    @Override
    protected void onEndDrag(final InputEvent event) {
        getTargetWidget().endEventDrag((TimelineEvent) getCurrentEvent());
    }
}
