/*
 * Drag that changes the random-velocity amount of the selected playable notes. At the start of a
 * gesture it collects the distinct playable clips from the preselection and stores the pointer's
 * normalized start value. It then opens a random-amount session on the widget's note editor. Each
 * move sends the editor the difference between the current normalized value and the stored start
 * value, and finish or cancel closes the session.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipRef;
import unnamed.CursorControl;
import unnamed.EventContext;
import unnamed.MouseMoveEvent;
import unnamed.AbstractPlayableClip;
import unnamed.VelocityMath;

/**
 * Edits the 'random velocity amount' of a note event.
 */
public class NoteRandomVelocityAmountDragAction extends AbstractInstrumentNoteDragAction {

    private final AbstractTimelineWidget mWidget;
    public ClipRef mReferenceEvent;
    /**
     * Rebuilt at the start of every gesture and handed to beginRandomAmount.
     */
    public ArrayList<AbstractPlayableClip> mEditEvents;
    /**
     * Normalized pointer value at the start of the gesture; every update is sent relative to it.
     */
    public double mVelocity;


    public NoteRandomVelocityAmountDragAction(final AbstractTimelineWidget widget) {
        mWidget = widget;
    }


    @Override
    public void beginEventEditing(final EventContext position, final ClipRef selectedEvent,
                                  final List<ClipRef> preselectedEvents) {
        mEditEvents = new ArrayList<>();
        mReferenceEvent = selectedEvent;

        for (final ClipRef clipRef : preselectedEvents) {
            final CursorControl cursorControl = clipRef.getEvent();
            // The contains check drops duplicates when several references share one event, and
            // events that are not playable clips are skipped.
            if (!mEditEvents.contains(cursorControl)) {
                if (cursorControl instanceof AbstractPlayableClip) {
                    mEditEvents.add((AbstractPlayableClip) cursorControl);
                }
            }
        }

        final double pixelsPerBeat = mWidget.getPixelsPerBeat();
        // Four beats' width in pixels, truncated: 37.5 pixels per beat gives 150.
        final int gridX = (int) (pixelsPerBeat * 4);
        final double value = VelocityMath.valueAt(position.getPosition(), position.getReference(), mWidget);
        // The start value passes true as the last argument and moves pass false, but the delta is
        // always taken against this stored value, so it does not build up over moves.
        mVelocity = TimelineUtils.normalizedPosition(mWidget.getBaseTime(), value, gridX, true);
        mWidget.getNoteEditor().beginRandomAmount(mEditEvents);
    }


    @Override
    public void finishEventEditing() {
        mWidget.getNoteEditor().finishRandomAmount();
    }


    @Override
    public void cancelEventEditing() {
        mWidget.getNoteEditor().cancelRandomAmount();
    }


    @Override
    public void updateEditEvents(final MouseMoveEvent pos) {
        final double pixelsPerBeat = mWidget.getPixelsPerBeat();
        final int gridX = (int) (pixelsPerBeat * 4);
        final double value = VelocityMath.valueAt(pos.getPosition(), pos.getReference(), mWidget);
        final double velocity = TimelineUtils.normalizedPosition(mWidget.getBaseTime(), value, gridX, false);
        // Worked example: a start value of 0.40 and a current value of 0.55 send 0.15, and moving
        // back to the start sends 0.
        mWidget.getNoteEditor().updateRandomAmount(velocity - mVelocity);
    }


    @Override
    public NamedValue getMouseCursorStyle() {
        return AppContext.VELOCITY_CURSOR;
    }


    /**
     * Asks the host to keep the pointer in place during vertical drags.
     */
    @Override
    public boolean wantsToKeepMouseCursorStillWhenMovingVertically() {
        return true;
    }
}
