/*
 * Spreads automation values apart or together as the pointer moves. Beginning an edit collects
 * those breakpoints of the given automation events that are EvaluatorMarkerF instances, resets the
 * accumulated delta to zero and opens a spread edit on the widget's event editor. Each move then
 * adds to the delta and passes the running total to the editor, and finish or cancel closes the
 * edit.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.MouseCursors;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutomationEvent;
import unnamed.Breakpoint;
import unnamed.EvaluatorMarkerF;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.TransposeParameter;

public class ExpressionSpreadDragAction extends AbstractAutomationDragAction {
    private final AbstractTimelineWidget mWidget;
    public ArrayList mEditEvents;
    public AutomationEvent mReferenceEvent;
    public double mDelta;

    public ExpressionSpreadDragAction(final AbstractTimelineWidget widget) {
        mWidget = widget;
    }

    public void beginEventEditing(
        final PointerEvent event, final AutomationEvent referenceEvent,
        final List automationEvents) {
        mEditEvents = new ArrayList();
        mReferenceEvent = referenceEvent;
        // Events whose breakpoint is of any other kind are skipped, so the spread edit may receive
        // fewer entries than were passed, or none.
        for (final AutomationEvent e : (List<AutomationEvent>) automationEvents) {
            final Breakpoint breakpoint = e.getBreakpoint();
            if (breakpoint instanceof EvaluatorMarkerF) {
                mEditEvents.add((EvaluatorMarkerF) breakpoint);
            }
        }
        mDelta = 0.0;
        mWidget.getEventEditor().beginSpreadEdit(mEditEvents);
    }

    @Override
    public void finishEventEditing() {
        mWidget.getEventEditor().finishSpreadEdit();
    }


    @Override
    public void cancelEventEditing() {
        mWidget.getEventEditor().cancelSpreadEdit();
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent event) {
        // On note timeline widgets the delta follows horizontal movement, scaled so that a drag
        // across the whole display length spans twice the parameter's range. For example, max 48,
        // min 0 and a length of 480 give a baseDelta of 0.1, and moving 10 right subtracts 2.
        if (mWidget instanceof AbstractNoteTimelineWidget) {
            final AbstractNoteTimelineWidget timelineWidget = (AbstractNoteTimelineWidget) mWidget;
            final TransposeParameter p = (TransposeParameter) timelineWidget.getParameter();

            final double baseDelta = (p.getMax() - p.getMin()) / timelineWidget.getDisplayLength();
            final double deltaX = event.getDeltaX();
            mDelta -= (2 * baseDelta * deltaX);

        } else {
            // Other widgets use vertical movement at 0.01 per unit, so moving down 25 subtracts
            // 0.25 from the delta.
            final double deltaY = event.getDeltaY();
            mDelta -= deltaY * 0.01;
        }

        // Passes the running total since the edit began, not just the change from this move.
        mWidget.getEventEditor().updateSpreadEdit(mDelta);
    }


    @Override
    public NamedValue getMouseCursorStyle() {
        return MouseCursors.SPREAD;
    }

    @Override
    public void beginEventEditing(
        final PointerEvent event, final Object referenceEvent,
        final List automationEvents) {
        beginEventEditing(event, (AutomationEvent) referenceEvent, automationEvents);
    }
}
