/*
 * Lets the user change a velocity offset for a set of notes by dragging vertically, with the
 * cursor hidden and held in place. beginEventEditing gathers the distinct AutomationParameter
 * targets of the given references and hands them to the widget's note sequence. Each mouse move
 * then shifts the offset and pushes it to that sequence, and the first move also starts a
 * repeating audition task. finishEventEditing or cancelEventEditing ends the edit on the note
 * sequence and stops that task, so one of them must follow a begun drag.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.windowing_system.CursorType;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import unnamed.AutomationParameter;
import unnamed.ClipRef;
import com.drarovan.flt.app.CursorStyles;
import unnamed.EditTarget;
import unnamed.EventContext;
import unnamed.MathUtil2;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;

public final class AdjustNoteVelocityDragAction extends AbstractInstrumentNoteDragAction {
    final AbstractNoteTimelineWidget mNoteSequenceWidget;
    ClipRef mReferenceEvent;
    /**
     * Accumulated across moves and clamped to the range -1 to 1; nothing here resets it, so it
     * starts at zero for each new action.
     */
    public double mVelocityOffset;
    public ArrayList mEditEvents;
    private TimerTask mAuditionTask;

    public AdjustNoteVelocityDragAction(AbstractNoteTimelineWidget widget) {
        mNoteSequenceWidget = widget;
    }

    @Override
    protected boolean wantsToAdjustMouseMoveSpeed() {
        return true;
    }

    @Override
    public boolean wantsToKeepMouseCursorStillWhenMovingVertically() {
        return true;
    }

    public void beginEventEditing(EventContext dragInfo, ClipRef audition, List<ClipRef> eventRes) {
        mEditEvents = new ArrayList();
        mReferenceEvent = audition;
        for (ClipRef event : eventRes) {
            EditTarget n = event.getTarget();
            // Targets that are not AutomationParameter are skipped, and the contains check keeps a
            // parameter shared by several references from being added twice.
            if (!mEditEvents.contains(n) && n instanceof AutomationParameter) {
                mEditEvents.add((AutomationParameter) n);
            }
        }
        mNoteSequenceWidget.getNoteSequence().setItems(mEditEvents);
    }

    @Override
    public void finishEventEditing() {
        // Before committing, a modified reference event has its parameter restored to its original
        // value through its editor; this runs ahead of commitEdit.
        if (mReferenceEvent != null && mReferenceEvent.isModified()) {
            AutomationParameter n = (AutomationParameter) mReferenceEvent.getTarget();
            n.getEditor().restore(n.getOriginalValue());
        }
        mNoteSequenceWidget.getNoteSequence().commitEdit();
        if (mAuditionTask != null) {
            mAuditionTask.cancel();
            mAuditionTask = null;
        }
    }

    @Override
    public void cancelEventEditing() {
        mNoteSequenceWidget.getNoteSequence().cancelEdit();
        if (mAuditionTask != null) {
            mAuditionTask.cancel();
            mAuditionTask = null;
        }
    }

    @Override
    public void updateEditEvents(MouseMoveEvent dragUpdate) {
        double magicNumber = 0.005D;
        double velocityDistance = dragUpdate.getDeltaY();
        // deltaY is subtracted, so moving the pointer up (negative deltaY) raises the offset: a
        // move of -40 adds 0.2, and the clamp holds the offset at 1.0 however far the drag
        // continues.
        mVelocityOffset = MathUtil2.clamp(mVelocityOffset - velocityDistance * magicNumber, -1.0, 1.0);
        mNoteSequenceWidget.getNoteSequence().setVelocityOffset(mVelocityOffset);
        // Only the first move schedules the audition task, with arguments 0 and 200; later moves
        // reuse it until finish or cancel cancels it and clears the field.
        if (mAuditionTask == null) {
            VelocityAuditionTask task = new VelocityAuditionTask(this);
            mAuditionTask = Application.getScheduler().schedule(task, 0L, 200L);
        }
    }

    @Override
    public NamedValue getMouseDragCursorStyle() {
        return CursorType.INVISIBLE;
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return CursorStyles.DEFAULT_CURSOR;
    }

    @Override
    public void beginEventEditing(PointerEvent dragInfo, Object audition, List eventRes) {
        // Untyped entry point that casts its arguments and delegates to the typed overload; a
        // pointer event that is not an EventContext or an audition that is not a ClipRef raises
        // ClassCastException.
        beginEventEditing((EventContext) dragInfo, (ClipRef) audition, eventRes);
    }
}
