/*
 * Drag that sets the velocity ramp of repeating notes. Beginning a gesture collects the distinct
 * playable clips from the preselection and stores the pointer's normalized start value. It then
 * opens a ramp session on the note editor. Each move sends the difference between the current
 * normalized value and that start value, so moving back to the start point sends 0. Finish or
 * cancel closes the session.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipRef;
import unnamed.CursorControl;
import unnamed.Display2;
import unnamed.EventContext;
import unnamed.MouseMoveEvent;
import unnamed.AbstractPlayableClip;
import unnamed.VelocityMath;

/**
 * Edits the velocity ramp of repeating notes.
 */
public class NoteRepeatVelocityRampDragAction extends AbstractInstrumentNoteDragAction {

    private final AbstractTimelineWidget mWidget;
    public ClipRef mReferenceEvent;
    public ArrayList<AbstractPlayableClip> mEditEvents;
    /**
     * Normalized pointer value at the start of the gesture, used as the zero point for every ramp
     * update.
     */
    public double mVelocity;


    public NoteRepeatVelocityRampDragAction(final AbstractTimelineWidget widget) {
        mWidget = widget;
    }


    @Override
    public void beginEventEditing(final EventContext position, final ClipRef selectedEvent,
                                  final List<ClipRef> preselectedEvents) {
        mEditEvents = new ArrayList<>();
        mReferenceEvent = selectedEvent;

        for (final ClipRef clipRef : preselectedEvents) {
            final CursorControl cursorControl = clipRef.getEvent();
            // The contains check stops one event from being added twice when several references
            // point to it; events that are not playable clips are skipped.
            if (!mEditEvents.contains(cursorControl)) {
                if (cursorControl instanceof AbstractPlayableClip) {
                    mEditEvents.add((AbstractPlayableClip) cursorControl);
                }
            }
        }

        final double pixelsPerBeat = mWidget.getPixelsPerBeat();
        // Four beats' width in pixels, truncated to an int, which is passed on as the normalizing
        // span.
        final int gridX = (int) (pixelsPerBeat * 4);
        final double value = VelocityMath.valueAt(position.getPosition(), position.getReference(), mWidget);
        // The start value passes true as the last argument and moves pass false, and every update
        // is measured against this value.
        mVelocity = TimelineUtils.normalizedPosition(mWidget.getBaseTime(), value, gridX, true);
        mWidget.getNoteEditor().beginRampEdit(mEditEvents);
    }


    @Override
    public void finishEventEditing() {
        mWidget.getNoteEditor().finishRampEdit();
    }


    @Override
    public void cancelEventEditing() {
        mWidget.getNoteEditor().cancelRampEdit();
    }


    @Override
    public void updateEditEvents(final MouseMoveEvent pos) {
        final double pixelsPerBeat = mWidget.getPixelsPerBeat();
        final int gridX = (int) (pixelsPerBeat * 4);
        final double value = VelocityMath.valueAt(pos.getPosition(), pos.getReference(), mWidget);
        final double velocity = TimelineUtils.normalizedPosition(mWidget.getBaseTime(), value, gridX, false);
        // Worked example: a start value of 0.30 and a current value of 0.10 send -0.20, so updates
        // replace the ramp amount rather than adding to it.
        mWidget.getNoteEditor().updateRamp(velocity - mVelocity);
    }


    @Override
    public NamedValue getMouseCursorStyle() {
        return Display2.VERTICAL_RESIZE;
    }
}
