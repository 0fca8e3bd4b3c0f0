/*
 * Paste command that inserts the handler's files into a clip launcher target at an index.
 * execute() runs the target's preparation with context.files, the index and the flag. pasteInto()
 * inserts context.paths with the same index and flag plus the paste data, inside the Envelope that
 * apply() casts from the incoming Action.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteData;
import unnamed.PasteException;
import unnamed.PluginSlot;

class IndexedPasteCommand extends AbstractPasteCommand {

    final ClipLauncherTarget target;
    final int index;
    final boolean flag;
    final PasteData data;
    final MediaFileInsertionHandler context;

    IndexedPasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint, int modifiers, ClipLauncherTarget target, int index, boolean flag, PasteData data) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.target = target;
        this.index = index;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public boolean canUndo() {
        return true;
    }

    @Override
    protected void execute() throws PasteException {
        // Preparation gets the index and flag but not data; data is only used at insertion.
        this.target.prepareInsert(this.context.files, this.index, this.flag);
    }

    protected void pasteInto(Envelope envelope) {
        this.target.insertFiles(this.context.paths, this.index, this.flag, this.data, envelope);
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
