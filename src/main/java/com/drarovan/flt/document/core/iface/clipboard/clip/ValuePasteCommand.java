/*
 * Paste command that inserts the handler's files into a track group at a time position. execute()
 * runs the group's preparation with context.files, the value, the scaled flag and the start.
 * pasteInto() inserts context.paths with those same arguments plus an index, inside the Envelope
 * that apply() casts from the incoming Action.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteException;
import unnamed.PluginSlot;
import unnamed.TimePosition;

class ValuePasteCommand extends AbstractPasteCommand {

    final TrackGroup2 target;
    final double value;
    final boolean scaled;
    final TimePosition start;
    final int index;
    final MediaFileInsertionHandler context;

    ValuePasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint, int modifiers,
                      TrackGroup2 target, double value, boolean scaled, TimePosition start, int index) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.target = target;
        this.value = value;
        this.scaled = scaled;
        this.start = start;
        this.index = index;
    }

    @Override
    public boolean canUndo() {
        return true;
    }

    @Override
    protected void execute() throws PasteException {
        // Preparation leaves out the index; only the insert call below uses it.
        this.target.prepareInsertAtTime(this.context.files, this.value, this.scaled, this.start);
    }

    protected void pasteInto(Envelope envelope) {
        // The index comes before the value here, while the preparation call has no index at all.
        this.target.insertFilesAtTime(this.context.paths, this.index, this.value, this.scaled, this.start, envelope);
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
