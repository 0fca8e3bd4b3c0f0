/*
 * Paste command that inserts one file into the target of a multisample zone content insertion
 * point. The generic point goes to the base class, while the zone point is kept only to reach the
 * target. apply() casts the Action to an Envelope and forwards it to pasteInto().
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneContentInsertionPoint;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;

class MultisamplePasteCommand extends AbstractPasteCommand {

    final MultisampleZoneContentInsertionPoint insertionPoint;
    final MediaFileInsertionHandler context;

    MultisamplePasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint, int modifiers,
                        MultisampleZoneContentInsertionPoint multisampleInsertionPoint) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.insertionPoint = multisampleInsertionPoint;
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
