/*
 * Pushes the owner's current note to its note producer when the note has changed. Nothing happens
 * when there is no producer or before anything has been drawn. Otherwise it writes only when a
 * downward drag changed the velocity, or an upward drag changed targetValue, since the last push.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.NoteBuffer;

class ValueSyncTask implements Runnable
{
    final PencilPatternTool owner;

    ValueSyncTask(final PencilPatternTool pt)
    {
        this.owner = pt;
    }

    @Override
    public void run()
    {
        if (this.owner.noteProducer == null || !this.owner.hasDrawn)
        {
            return;
        }
        if (!this.owner.isDraggingDown || this.owner.lastDelta == this.owner.velocity)
        {
            if (!this.owner.isDraggingUp || this.owner.lastIndex == this.owner.targetValue)
            {
                return;
            }
        }
        final NoteBuffer noteBuffer = this.owner.noteProducer.getNoteBuffer();
        // The buffer is cleared so it holds only this one note.
        noteBuffer.clear();
        int voiceIn = this.owner.pitch;
        if (this.owner.isDraggingUp)
        {
            voiceIn = this.owner.targetValue;
        }
        noteBuffer.setNote(this.owner.trackIndex, voiceIn, (float) this.owner.velocity);
        // These values are stored so an unchanged note is not pushed again.
        this.owner.lastDelta = this.owner.velocity;
        this.owner.lastIndex = this.owner.targetValue;
    }
}
