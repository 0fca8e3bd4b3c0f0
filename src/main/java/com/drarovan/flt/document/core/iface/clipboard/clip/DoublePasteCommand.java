/*
 * Paste command that places the handler's files on a clip launcher target at a time given by a
 * numeric value, a scaled flag and a time position. execute() runs the target's preparation with
 * context.files, while pasteInto() inserts context.paths inside the Envelope that apply() casts
 * from the incoming Action. Both calls get the same value, scaled flag and position, so
 * preparation and insertion describe one spot.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteException;
import unnamed.PluginSlot;
import unnamed.TimePosition;

class DoublePasteCommand extends AbstractPasteCommand {

    final ClipLauncherTarget target;
    /**
     * Numeric position handed unchanged to the target; scaled tells the target how to read it.
     */
    final double value;
    final boolean scaled;
    final TimePosition data;
    final MediaFileInsertionHandler context;

    DoublePasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint, int modifiers, ClipLauncherTarget target, double value, boolean scaled, TimePosition data) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.target = target;
        this.value = value;
        this.scaled = scaled;
        this.data = data;
    }

    @Override
    public boolean canUndo() {
        return true;
    }

    @Override
    protected void execute() throws PasteException {
        // Preparation reads context.files, while insertion reads context.paths.
        this.target.prepareInsertAtTime(this.context.files, this.value, this.scaled, this.data);
    }

    protected void pasteInto(Envelope envelope) {
        this.target.insertFilesAtTime(this.context.paths, this.value, this.scaled, this.data, envelope);
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
