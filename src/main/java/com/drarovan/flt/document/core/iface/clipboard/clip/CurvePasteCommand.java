/*
 * Paste command that inserts one file into the target behind a curve insertion point. The generic
 * insertion point goes to the base class, and the curve-specific one is kept only to reach the
 * target. apply() casts the Action to an Envelope and forwards it to pasteInto().
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.curve.CurveInsertionPoint;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;

class CurvePasteCommand extends AbstractPasteCommand {

    final CurveInsertionPoint insertionPoint;
    final MediaFileInsertionHandler context;

    CurvePasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint,
                      int modifiers, CurveInsertionPoint curveInsertionPoint) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.insertionPoint = curveInsertionPoint;
    }

    protected void pasteInto(Envelope envelope) {
        // Only the first path is used; an empty paths array throws ArrayIndexOutOfBoundsException.
        this.insertionPoint.getTarget().insertFile(this.context.paths[0], envelope);
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
