package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.AbstractPlayableClip;
import unnamed.Cursor2;

/**
 * The repeating audition of a velocity drag: each run plays the edited notes with the velocity
 * offset the drag has reached, through the reference note's cursor. Nothing plays while there is
 * no reference note or nothing is edited.
 */
class VelocityAuditionTask implements Runnable {
    final AdjustNoteVelocityDragAction owner;

    VelocityAuditionTask(final AdjustNoteVelocityDragAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.mReferenceEvent == null || owner.mEditEvents == null || owner.mEditEvents.isEmpty()) {
            return;
        }
        final AbstractPlayableClip referenceEvent = (AbstractPlayableClip) owner.mReferenceEvent.getEvent();
        final Cursor2 cursor = referenceEvent.getCursor();
        if (cursor != null) {
            cursor.getAuditioner().auditionEdit(owner.mEditEvents, referenceEvent, 0, (float) owner.mVelocityOffset);
        }
    }
}
