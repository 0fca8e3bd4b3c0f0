/*
 * Drag that edits note velocity and repeatedly plays the edited notes while the pointer moves.
 * Beginning a gesture collects the distinct playable clips from the preselection, stores the
 * normalized start value and opens a velocity session on the note editor. Each move sends the
 * editor the difference from that start value and stores it in a volatile field. The first move
 * also schedules a repeating audition task that reads the latest stored delta. Finish syncs the
 * reference note's cursor end, closes the session and cancels the task, while cancel only cancels
 * the session and the task.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import unnamed.AuditionHost;
import unnamed.ClipRef;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Display2;
import unnamed.EventContext;
import unnamed.MouseMoveEvent;
import unnamed.AbstractPlayableClip;
import unnamed.RoutingParameters;
import unnamed.VelocityMath;

/**
 * Edits the velocity of note events and auditions the edited notes while dragging.
 */
public class NoteVelocityDragAction extends AbstractInstrumentNoteDragAction {

    public double mVelocity;
    public ClipRef mReferenceEvent;
    public ArrayList<AbstractPlayableClip> mEditEvents;
    private final AbstractTimelineWidget mWidget;
    /**
     * Null until the first move of a gesture; finish and cancel cancel it and set it back to null,
     * so each gesture starts at most one task.
     */
    public TimerTask mAuditionTask;
    /**
     * Written on every move and read by the scheduled task; volatile makes each new value visible
     * to the task.
     */
    private volatile double mVelocityDelta;


    public NoteVelocityDragAction(final AbstractTimelineWidget widget) {
        mWidget = widget;
    }


    @Override
    public void beginEventEditing(final EventContext position, final ClipRef selectedEvent,
                                  final List<ClipRef> preselectedEvents) {
        mEditEvents = new ArrayList<>();
        mReferenceEvent = selectedEvent;

        for (final ClipRef clipRef : preselectedEvents) {
            final CursorControl cursorControl = clipRef.getEvent();
            // Drops duplicate events and skips events that are not playable clips.
            if (!mEditEvents.contains(cursorControl)) {
                if (cursorControl instanceof AbstractPlayableClip) {
                    mEditEvents.add((AbstractPlayableClip) cursorControl);
                }
            }
        }

        final double pixelsPerBeat = mWidget.getPixelsPerBeat();
        final int gridX = (int) (pixelsPerBeat * 4);
        final double value = VelocityMath.valueAt(position.getPosition(), position.getReference(), mWidget);
        mVelocity = TimelineUtils.normalizedPosition(mWidget.getBaseTime(), value, gridX, true);
        mWidget.getNoteEditor().beginVelocityEdit(mEditEvents);

    }


    @Override
    public void finishEventEditing() {
        // Only a reference note that is still selected updates its cursor, and only the cursor's
        // end is set.
        if (mReferenceEvent != null && mReferenceEvent.isSelected()) {
            final AbstractPlayableClip referenceEvent = (AbstractPlayableClip) mReferenceEvent.getEvent();
            final Cursor2 cursor = referenceEvent.getCursor();
            if (cursor != null) {
                cursor.setEnd(referenceEvent.getEnd());
            }
        }
        mWidget.getNoteEditor().finishVelocityEdit();

        // The task is stopped after the session closes, so no further audition runs for this
        // gesture.
        if (mAuditionTask != null) {
            mAuditionTask.cancel();
            mAuditionTask = null;
        }
    }


    @Override
    public void cancelEventEditing() {
        mWidget.getNoteEditor().cancelVelocityEdit();
        if (mAuditionTask != null) {
            mAuditionTask.cancel();
            mAuditionTask = null;
        }
    }


    @Override
    public void updateEditEvents(final MouseMoveEvent pos) {
        final double pixelsPerBeat = mWidget.getPixelsPerBeat();
        final int gridX = (int) (pixelsPerBeat * 4);
        final double value = VelocityMath.valueAt(pos.getPosition(), pos.getReference(), mWidget);
        final double velocity = TimelineUtils.normalizedPosition(mWidget.getBaseTime(), value, gridX, false);
        final double velocityDelta = velocity - mVelocity;
        mWidget.getNoteEditor().updateVelocity(velocityDelta);
        mVelocityDelta = velocityDelta;

        if (mAuditionTask == null) {
            final Runnable runnable = () -> {
                // Skips a run when no reference event is set or there are no playable clips to
                // play.
                if (mReferenceEvent == null || mEditEvents == null || mEditEvents.isEmpty()) {
                    return;
                }

                final AbstractPlayableClip referenceEvent = (AbstractPlayableClip) mReferenceEvent.getEvent();
                final Cursor2 cursor = referenceEvent.getCursor();
                if (cursor != null) {
                    final AuditionHost auditionHost = mWidget.getAuditionHost();
                    // Plays only when the widget has an audition host and its parameters enable
                    // auditioning; the cast assumes those parameters are RoutingParameters.
                    if (auditionHost != null && ((RoutingParameters) auditionHost.getParams()).isAuditionEnabled()) {
                        // The latest delta is read on every repeat, so audition follows the drag.
                        cursor.getAuditioner().auditionEdit(mEditEvents, referenceEvent, 0, (float) mVelocityDelta);
                    }
                }
            };
            // Scheduled with arguments 0 and 200. It keeps running until finishEventEditing or
            // cancelEventEditing cancels it.
            mAuditionTask = AppContext.getTimer().schedule(runnable, 0L, 200L);
        }
    }


    @Override
    public NamedValue getMouseCursorStyle() {
        return Display2.VERTICAL_RESIZE;
    }
}
