package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.windowing_system.DropAction;

import unnamed.DragEndEvent;
import unnamed.DragHandler;
import unnamed.DragMoveEvent;
import unnamed.DragStartEvent;
import unnamed.DropQueryEvent;
import unnamed.Target;

/**
 * Drags a channel row of the note editor: the row is the dragged target, and a drop moves it (or
 * copies it, when the handler was made for copying).
 */
class ChannelDragHandler implements DragHandler {

    final ChannelTimelineWidget owner;
    private final boolean copy;
    private DoublePoint startPoint;

    ChannelDragHandler(final ChannelTimelineWidget owner, final boolean copy) {
        this.owner = owner;
        this.copy = copy;
    }

    @Override
    public Target getDragTarget() {
        return owner;
    }

    @Override
    public void beginDrag(final DragStartEvent dragEvent) {
        startPoint = dragEvent.getStartPoint();
    }

    @Override
    public DropAction dragTo(final DragMoveEvent dragEvent) {
        // A move that has no drag started (no begin seen) drops nothing.
        return startPoint == null ? DropAction.NOT_ALLOWED : getAction();
    }

    @Override
    public void endDrag(final DragEndEvent dragEvent) {
        startPoint = null;
    }

    @Override
    public DropAction getDropAction(final DropQueryEvent dragEvent) {
        return getAction();
    }

    private DropAction getAction() {
        return copy ? DropAction.COPY : DropAction.MOVE;
    }
}
