/*
 * Drag that bends the velocity curve of repeating notes. Beginning a gesture collects the distinct
 * playable clips from the preselection, resets the running delta, and opens a curve session on the
 * note editor. Each move adds the scaled vertical movement to that delta and sends the running
 * total, so the value builds up over the whole gesture. Finish or cancel closes the session.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipRef;
import unnamed.CursorControl;
import unnamed.EventContext;
import unnamed.MouseMoveEvent;
import unnamed.AbstractPlayableClip;

/**
 * Edits the velocity curve of repeating notes.
 */
public class NoteRepeatVelocityCurveDragAction extends AbstractInstrumentNoteDragAction {

    private final AbstractTimelineWidget mWidget;
    public ClipRef mReferenceEvent;
    public ArrayList<AbstractPlayableClip> mEditEvents;
    /**
     * Running total sent to updateCurve. It is zeroed in beginEventEditing because updates add to
     * it.
     */
    public double mDelta;


    public NoteRepeatVelocityCurveDragAction(final AbstractTimelineWidget widget) {
        mWidget = widget;
    }


    @Override
    public void beginEventEditing(final EventContext position, final ClipRef selectedEvent,
                                  final List<ClipRef> preselectedEvents) {
        mEditEvents = new ArrayList<>();
        mReferenceEvent = selectedEvent;
        mDelta = 0;

        for (final ClipRef clipRef : preselectedEvents) {
            final CursorControl cursorControl = clipRef.getEvent();
            // Drops duplicate events and skips events that are not playable clips.
            if (!mEditEvents.contains(cursorControl)) {
                if (cursorControl instanceof AbstractPlayableClip) {
                    mEditEvents.add((AbstractPlayableClip) cursorControl);
                }
            }
        }
        mWidget.getNoteEditor().beginCurveEdit(mEditEvents);
    }


    @Override
    public void finishEventEditing() {
        mWidget.getNoteEditor().finishCurveEdit();
    }


    @Override
    public void cancelEventEditing() {
        mWidget.getNoteEditor().cancelCurveEdit();
    }


    @Override
    public void updateEditEvents(final MouseMoveEvent pos) {
        // Scale applied to raw vertical movement: moves of 10 and then -4 leave the total at 0.06.
        // Unlike the position-based siblings, this uses movement deltas and not absolute position.
        final double diff = 0.01;
        // Accumulated across drag events and reset to zero when a new gesture begins.
        mDelta += pos.getDeltaY() * diff;
        mWidget.getNoteEditor().updateCurve(mDelta);
    }


    /**
     * Asks the host to keep the pointer in place during vertical drags.
     */
    @Override
    public boolean wantsToKeepMouseCursorStillWhenMovingVertically() {
        return true;
    }


    @Override
    public NamedValue getMouseCursorStyle() {
        return AppContext.CURVE_CURSOR;
    }
}
