/*
 * Paste command that inserts one file into the target of a wavetable atom insertion point. The
 * generic point goes to the base class, while the atom point is kept only to reach the target.
 * apply() casts the Action to an Envelope and forwards it to pasteInto().
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.wavetable.WavetableAtomInsertionPoint;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;

class WavetableAtomPasteCommand extends AbstractPasteCommand {

    final WavetableAtomInsertionPoint insertionPoint;
    final MediaFileInsertionHandler context;

    WavetableAtomPasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint, int modifiers,
                        WavetableAtomInsertionPoint wavetableAtomInsertionPoint) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.insertionPoint = wavetableAtomInsertionPoint;
    }

    protected void pasteInto(Envelope envelope) {
        // Only paths[0] is inserted; an empty array throws ArrayIndexOutOfBoundsException.
        this.insertionPoint.getTarget().insertFile(this.context.paths[0], envelope);
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
