package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import java.util.List;

import unnamed.Checks;
import unnamed.DragEvent;
import unnamed.EditContext;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;

/**
 * Base of the drags that move events in time (start, end, markers, onsets, stretch). It measures
 * how far the pointer moved in time since the press, relative to the time of the event under the
 * pointer, and hands that distance to continueEventEditing on each move.
 */
public abstract class AbstractEventTimeDragAction extends MouseDragInteraction {
    private final BackgroundPainter mWidget;
    private final EditContext mSelection;
    protected final double mMouseDownEventTime;
    private double mMouseDownTime;
    private boolean mEditing;

    /**
     * @param mouseDownEventTime time of the event the drag started on
     */
    public AbstractEventTimeDragAction(final BackgroundPainter widget, final EditContext selection, final double mouseDownEventTime) {
        assert Checks.check(widget != null);
        assert Checks.check(selection != null);
        mWidget = widget;
        mSelection = selection;
        mMouseDownEventTime = mouseDownEventTime;
    }

    public BackgroundPainter getWidget() {
        return mWidget;
    }

    public EditContext getSelection() {
        return mSelection;
    }

    public double getMouseDownEventTime() {
        return mMouseDownEventTime;
    }

    /**
     * Whether the dragged time snaps to the grid; off by default.
     */
    protected boolean shouldQuantizeToGrid() {
        return false;
    }

    @Override
    public void beginEventEditing(final PointerEvent event, final Object resource, final List events) {
        assert Checks.check(event != null);
        mMouseDownTime = mWidget.pixelsToBeats(event.getX());
        mEditing = true;
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent event) {
        assert Checks.check(mEditing);
        continueEventEditing(calculateEventDragTimeDistance(event, mMouseDownTime, mMouseDownEventTime, shouldQuantizeToGrid()), event);
    }

    /**
     * The time distance from the event's time at the press to its new time: the event time plus
     * how far the pointer moved, snapped when asked, less the event time.
     */
    protected double calculateEventDragTimeDistance(final DragEvent event, final double mouseDownTime, final double mouseDownEventTime, final boolean snap) {
        double time = mouseDownEventTime + (mWidget.pixelsToBeats(event.getX()) - mouseDownTime);
        if (snap) {
            time = mWidget.snap(time, event.getDragPoint());
        }
        return time - mouseDownEventTime;
    }

    /**
     * The content time at the pointer as the drag uses it: snapped to the grid with the event's
     * modifiers when the drag snaps, else as it is.
     */
    protected double quantizeTime(final PointerEvent event, final double contentTime) {
        return shouldQuantizeToGrid() ? mWidget.snap(contentTime, event.getModifiers()) : contentTime;
    }

    protected void continueEventEditing(final double timeDistance, final MouseMoveEvent event) {
        assert Checks.check(mEditing);
    }

    @Override
    public void finishEventEditing() {
        mEditing = false;
    }

    @Override
    public void cancelEventEditing() {
        mEditing = false;
    }
}
